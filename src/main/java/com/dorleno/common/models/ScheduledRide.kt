/*
 * Ties a scheduled ride id to its route and route service; combined with a day, the same
 * scheduledRideId forms a RideId naming that ride on one date.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class ScheduledRide @JsonCreator constructor(
    @JsonProperty("scheduledRideId") @get:JsonProperty("scheduledRideId") val scheduledRideId: UUID,
    @JsonProperty("routeId") @get:JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("routeServiceId") @get:JsonProperty("routeServiceId") val routeServiceId: UUID
) : Serializable {
    companion object {
        /**
         * Pinned for Java serialization.
         */
        private const val serialVersionUID = 1L
    }
}
