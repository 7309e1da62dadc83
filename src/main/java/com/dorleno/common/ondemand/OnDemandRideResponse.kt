package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.ErrorResponse
import java.io.Serializable

/**
 * Either the requested ride or why it could not be booked.
 */
data class OnDemandRideResponse @JsonCreator constructor(
    @JsonProperty("ride") @get:JsonProperty("ride") val ride: Optional<UserOnDemandRide> = Optional.absent(),
    @JsonProperty("error") @get:JsonProperty("error") val error: Optional<ErrorResponse> = Optional.absent(),
) : Serializable
