/*
 * Live rides for one direction, matched against timetable directions when merging.
 */
package com.dorleno.common.shared

import com.dorleno.common.models.RideDirection

interface InternalRouteDirectionLiveData : SharedRouteLiveDirectionData {
  val direction: RideDirection

  val liveRides: List<InternalLiveRide>
}
