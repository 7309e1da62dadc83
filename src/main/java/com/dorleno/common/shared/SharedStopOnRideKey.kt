/*
 * Identifies a stop visit on a dated trip through shared ids and its times.
 */
package com.dorleno.common.shared

import com.dorleno.common.models.RideId
import com.dorleno.common.models.StopOnRideKey
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable

/**
 * Represents a [StopOnRideKey] in a shareable format.
 */
data class SharedStopOnRideKey(
    val day: LocalDate,
    val sharedTripId: SharedTripId,
    val sharedStopId: SharedStopId,
    val arrivalTime: TimeOfDay?,
    val departureTime: TimeOfDay?
) : Serializable {
    /**
     * Uses only departureTime, and the stop id must be UUID text, since toInternalStopId parses it
     * with UUID.fromString.
     */
    fun toInternalStopOnRideKey() = StopOnRideKey(
        RideId(sharedTripId.toScheduledRideId(), day), sharedStopId.toInternalStopId(),
        departureTime
    )
}
