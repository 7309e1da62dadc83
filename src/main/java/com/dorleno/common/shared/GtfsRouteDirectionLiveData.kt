/*
 * Live data for one GTFS route direction, whose direction may be absent.
 */
package com.dorleno.common.shared

interface GtfsRouteDirectionLiveData : SharedRouteLiveDirectionData {
    val direction: GtfsDirection?
}
