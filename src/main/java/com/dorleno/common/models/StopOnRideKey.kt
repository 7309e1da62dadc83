package com.dorleno.common.models

import com.dorleno.common.shared.SharedStopId
import com.dorleno.common.shared.SharedStopOnRideKey
import com.dorleno.common.shared.SharedTripId
import com.dorleno.common.utils.TimeOfDay
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Names one visit of a ride to a stop; a ride may visit a stop more than once, at different times.
 */
data class StopOnRideKey @JsonCreator constructor(
    @JsonProperty("rideId") @get:JsonProperty("rideId") val rideId: RideId,
    @JsonProperty("stopId") @get:JsonProperty("stopId") val stopId: UUID,
    @JsonProperty("scheduledDepartureTime") @get:JsonProperty("scheduledDepartureTime") val scheduledDepartureTime: TimeOfDay?
) : Serializable {
    /**
     * This key in the shareable form, with the ids as internal UUID text. This key has no arrival
     * time, so arrivalTime is null; SharedStopOnRideKey.toInternalStopOnRideKey() gives this key back.
     */
    fun toSharedStopOnRideKey() = SharedStopOnRideKey(
        rideId.day, SharedTripId.fromScheduledRideId(rideId.scheduledRideId),
        SharedStopId.fromInternalStopId(stopId), null, scheduledDepartureTime
    )

    companion object {
        private const val serialVersionUID = 1L
    }
}
