/*
 * Timetable given as time intervals per day, with a headway range in seconds instead of exact trip
 * times.
 */
package com.dorleno.common.shared

import com.google.android.gms.maps.model.LatLngBounds
import com.dorleno.common.models.DateRange
import com.dorleno.common.utils.Tuple2
import java.util.TimeZone

interface SharedInexactTimetable : SharedTimetable {
    val timeIntervals: List<InexactTimeInterval>

    val headwayRangeSec: Tuple2<Int, Int>

    fun bounds(): LatLngBounds

    fun is24Hour(): Boolean {
        val tzUTC = TimeZone.getTimeZone("UTC")
        // Intervals are placed in UTC and merged, and any merged range of at least 86,400,000 ms
        // (24 hours) counts as round-the-clock service.
        return DateRange.merge(timeIntervals.map { DateRange(it.startTime.onDate(it.day, tzUTC), it.endTime.onDate(it.day, tzUTC)) }).any { dateRange -> dateRange.end.getTime() - dateRange.start.getTime() >= 24 * 60 * 60 * 1000 }
    }
}
