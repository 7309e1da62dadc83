/*
 * Holds one direction's GTFS timetable, as deserialized by Jackson: its stops, shapes, trips and a
 * grid of stop visits with one row per trip. Construction builds derived lookups: the direction
 * name, shared stops, maps by stop and shape id, and indexed trip ids. Rows of visits and entries
 * of trips share the same index, so one trip index reaches both. A trip's visited stops, plus any
 * shape points, make up its map bounds, and trips are never reported canceled.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLngBounds
import com.dorleno.android.utils.LatLngs
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.Date
import java.util.TimeZone

@Suppress("UNCHECKED_CAST")
data class GtfsExactTimetable @JsonCreator constructor(
        @JsonProperty("directionId") override val directionId: GtfsDirection?,
        @JsonProperty("directionName") override val directionName: String?,
        @JsonProperty("navigations") override val navigations: List<GtfsShape>,
        @JsonProperty("stops") override val stops: List<GtfsStop>,
        @JsonProperty("timetable") override val visits: List<List<SharedStopVisit>>,
        @JsonProperty("trips") val trips: List<GtfsTrip>
) : SharedExactTimetable, GtfsTimetable, Serializable {

    /**
     * With no direction name, the most frequent headsign wins: headsigns A, A, B give A, a tie
     * goes to the headsign seen first, and no trips gives null.
     */
    override val sharedDirection: SharedDirection = SharedDirection(
            id = directionId,
            name = directionName ?: trips.groupingBy { it.tripHeadsign }.eachCount()
                    .maxByOrNull { (name, count) -> count }?.key
    )

    override val sharedStops: List<SharedTimetableStop> = stops.map {
        SharedTimetableStop(
                sharedStopId = it.sharedStopId,
                location = it.location,
                name = it.stopName
        )
    }

    /**
     * If two stops share an id, the later one wins.
     */
    override val stopMap = stops.associateBy { it.stopId }

    override val sharedStopMap = sharedStops.associateBy { it.sharedStopId }

    /**
     * Each index is the trip's position in trips, which is also its row in visits.
     */
    override val indexedSharedTripIds = trips.mapIndexed { index, trip ->
        IndexedSharedTripId(
                day = trip.day,
                sharedTripId = SharedTripId.fromGtfs(trip.sourceId, trip.tripId),
                index = index
        )
    }

    override val canceledTripIds: List<IndexedSharedTripId> = listOf()

    override val navigationMap = navigations.associateBy { it.shapeId }

    /**
     * Null cells and visits without details are skipped, and a stop id missing from stopMap
     * throws.
     */
    fun stopsForTripIndex(tripIndex: Int): List<GtfsStop> =
            visits[tripIndex].filterNotNull().filter { it.visitDetails != null }
                    .map { stopMap[it.sharedStopId.toGtfsStopId()]!! }

    override fun boundsForTripIndex(tripIndex: Int): LatLngBounds {
        val builder = LatLngBounds.builder()
        val stops = stopsForTripIndex(tripIndex)
        val trip = trips[tripIndex]
        // If the trip specifies a shape ID, we will extend the bounds to incorporate that shape.
        val shape = trip.shapeId?.run { navigationMap[this]!! }
        // Extend bounds to the location of each stop.
        for (stop in stops) {
            builder.include(LatLngs.transform(stop.location))
        }
        // Extend bounds to the location of each point in the shape, if we have one.
        if (shape != null) {
            for (point in shape.points) {
                builder.include(LatLngs.transform(point.location))
            }
        }
        // Throws if no stop or shape point was included.
        return builder.build()
    }

    override fun isTripCanceled(tripIndex: Int): Boolean = false

}
