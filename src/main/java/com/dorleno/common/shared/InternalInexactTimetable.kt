/*
 * Holds an inexact timetable built by Jackson from direction, stops, navigations, time intervals,
 * headway range and live rides, and derives its shared views and lookup maps once, in the init
 * block. Shared stops are made from stops first, and then stops, shared stops and navigations are
 * each keyed by their id. bounds() later reads stops and navigations again to fit every location
 * into a LatLngBounds.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLngBounds
import com.dorleno.android.utils.LatLngs
import com.dorleno.common.models.Navigation
import com.dorleno.common.models.RideDirection
import com.dorleno.common.models.Stop
import com.dorleno.common.utils.Tuple2
import java.io.Serializable
import java.util.UUID

data class InternalInexactTimetable
@JsonCreator
constructor(
    @JsonProperty("direction") override val direction: RideDirection,
    @JsonProperty("navigations") override val navigations: List<Navigation>,
    @JsonProperty("stops") override val stops: List<Stop>,
    @JsonProperty("timeIntervals") override val timeIntervals: List<InexactTimeInterval>,
    @JsonProperty("headwayRangeSec") override val headwayRangeSec: Tuple2<Int, Int>,
    @JsonProperty("liveRides") override val liveRides: List<InternalLiveRide>
) : InternalTimetable, SharedInexactTimetable, Serializable  {
    override val sharedDirection = SharedDirection(direction, null)
    override val sharedStops: List<SharedTimetableStop>

    override val stopMap: Map<UUID, Stop>
    override val sharedStopMap: Map<SharedStopId, SharedTimetableStop>
    override val navigationMap: Map<UUID, Navigation>


    init {
        // Makes one shared stop per stop, in the same order, changing each internal stopId through
        // SharedStopId.fromInternalStopId.
        sharedStops = stops.map { SharedTimetableStop(SharedStopId.fromInternalStopId(it.stopId), it.location, it.displayName) }

        // associateBy keeps the last entry for a repeated key, so two stops with one stopId leave
        // only the later one in the map.
        stopMap = stops.associateBy({ it.stopId }, { it })
        sharedStopMap = sharedStops.associateBy({ it.sharedStopId }, { it })
        navigationMap = navigations.associateBy({ it.navigationId }, { it })
    }

    override fun bounds(): LatLngBounds {
        val builder = LatLngBounds.builder()

        stops.forEach { builder.include(LatLngs.transform(it.location)) }
        // Flattens navigations to legs, legs to steps and steps to path points, so every point of
        // every route widens the bounds.
        navigations.flatMap { it.legs }.flatMap { it.steps }.flatMap { it.path }.forEach {
            builder.include(LatLngs.transform(it))
        }

        // LatLngBounds.Builder.build throws IllegalStateException when nothing was included, as
        // with no stops and no path points.
        return builder.build()
    }
}
