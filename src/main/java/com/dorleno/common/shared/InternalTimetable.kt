/*
 * Describes a timetable for one ride direction with its live rides, plus lists and UUID-keyed maps
 * of its stops and navigations.
 */
package com.dorleno.common.shared

import com.dorleno.common.models.Navigation
import com.dorleno.common.models.RideDirection
import com.dorleno.common.models.Stop
import java.util.UUID

interface InternalTimetable {
    val direction: RideDirection
    val liveRides: List<InternalLiveRide>
    val navigationMap: Map<UUID, Navigation>
    val navigations: List<Navigation>
    val stopMap: Map<UUID, Stop>
    val stops: List<Stop>
}
