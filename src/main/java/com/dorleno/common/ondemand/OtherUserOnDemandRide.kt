package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Another rider's request on a candidate vehicle ride; conflict is true when the candidate would
 * break that request.
 */
data class OtherUserOnDemandRide @JsonCreator constructor(
    @JsonProperty("userOnDemandRideId") @get:JsonProperty("userOnDemandRideId") val userOnDemandRideId: UUID,
    @JsonProperty("conflict") @get:JsonProperty("conflict") val conflict: Boolean,
) : Serializable
