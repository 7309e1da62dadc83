/*
 * Timetable with exact times, where visits holds each trip's stop visits and indexedSharedTripIds
 * holds the matching trip id at the same index. A trip starts at the first of its visits that has
 * a departure time, or failing that an arrival time.
 */
package com.dorleno.common.shared

import com.google.android.gms.maps.model.LatLngBounds
import com.dorleno.common.utils.TimeOfDay
import java.util.Date
import java.util.TimeZone

interface SharedExactTimetable : SharedTimetable {
    /**
     * Throws NoSuchElementException if any trip has no visit carrying a departure or arrival time.
     */
    fun tripStartTimes(): List<TimeOfDay> =
        visits.map {
            it.firstNotNullOf {
                    visit -> return@firstNotNullOf (visit?.visitDetails?.departureTime ?: visit?.visitDetails?.arrivalTime)
            }
        }

    val visits: List<List<SharedStopVisit?>>
    val indexedSharedTripIds: List<IndexedSharedTripId>

    /**
     * Returns the first trip whose start time on its day is not before [now], or null if there is none.
     */
    fun nextTripId(now: Date, timeZone: TimeZone): IndexedSharedTripId? {
        for (index in visits.indices) {
            val tripStartTime = visits[index].firstNotNullOf { visit ->
                visit?.visitDetails?.departureTime ?: visit?.visitDetails?.arrivalTime
            }
            // The start time is resolved on the trip's own day in timeZone, and a start exactly at
            // now still counts.
            if (tripStartTime.onDate(indexedSharedTripIds[index].day, timeZone).time >= now.time) {
                return indexedSharedTripIds[index]
            }
        }
        return null
    }

    fun boundsForTripIndex(tripIndex: Int): LatLngBounds

    val canceledTripIds: List<IndexedSharedTripId>

    fun isTripCanceled(tripIndex: Int): Boolean
}
