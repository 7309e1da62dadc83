/*
 * Holds one user ride's UUID, read and written under the JSON key "userOnDemandRideId".
 */
package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

data class ImpactedUserOnDemandRide(
    @JsonProperty("userOnDemandRideId") @get:JsonProperty("userOnDemandRideId") val userOnDemandRideId: UUID
)
