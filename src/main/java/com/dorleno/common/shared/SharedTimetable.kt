/*
 * A direction's timetable stops, exposed both as a list and by stop id.
 */
package com.dorleno.common.shared

interface SharedTimetable {
    val sharedDirection: SharedDirection
    val sharedStops: List<SharedTimetableStop>
    val sharedStopMap: Map<SharedStopId, SharedTimetableStop>
}
