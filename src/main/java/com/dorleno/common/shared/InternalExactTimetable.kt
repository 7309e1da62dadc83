/*
 * Holds one ride direction's exact timetable as read by Jackson: stops, navigations, per-trip
 * visit rows (JSON key "timetable"), trips and live rides. Lookup maps, shared stop views, indexed
 * trip ids and the canceled list are all computed once at construction, so later queries are
 * lookups or scans. Row i of visits and trips[i] describe the same trip, and every index-based
 * method relies on that pairing.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLngBounds
import com.dorleno.android.utils.LatLngs
import com.dorleno.common.models.Navigation
import com.dorleno.common.models.RideDirection
import com.dorleno.common.models.RideState
import com.dorleno.common.models.Stop
import java.io.Serializable
import java.util.UUID

data class InternalExactTimetable @JsonCreator
constructor(
    @JsonProperty("direction")
    override val direction: RideDirection,
    @JsonProperty("navigations")
    override val navigations: List<Navigation>,
    @JsonProperty("stops")
    override val stops: List<Stop>,
    @JsonProperty("timetable")
    override val visits: List<List<SharedStopVisit>>,
    @JsonProperty("trips")
    val trips: List<InternalTrip>,
    @JsonProperty("liveRides")
    override val liveRides: List<InternalLiveRide>
) : InternalTimetable, SharedExactTimetable, Serializable {

    override val sharedDirection = SharedDirection(direction, null)

    override val sharedStops: List<SharedTimetableStop> =
        stops.map { stop ->
            SharedTimetableStop(
                SharedStopId.fromInternalStopId(stop.stopId),
                stop.location,
                stop.displayName
            )
        }

    override val stopMap: Map<UUID, Stop> = stops.associateBy { it.stopId }

    override val sharedStopMap: Map<SharedStopId, SharedTimetableStop> =
        sharedStops.associateBy { it.sharedStopId }

    // Each index is the trip's position in trips, so it can be passed straight back to
    // isTripCanceled or boundsForTripIndex.
    override val indexedSharedTripIds: List<IndexedSharedTripId> =
        trips.mapIndexed { index, trip ->
            IndexedSharedTripId(
                trip.day,
                SharedTripId.fromScheduledRideId(trip.scheduledRideId),
                index
            )
        }

    // Must stay below indexedSharedTripIds, because property initializers run in declaration
    // order.
    override val canceledTripIds: List<IndexedSharedTripId> =
        indexedSharedTripIds.filter { isTripCanceled(it.index) }

    override val navigationMap: Map<UUID, Navigation> = navigations.associateBy { it.navigationId }

    // Null visits and visits without details are dropped; the !! throws if a visit names a stop
    // missing from stops.
    fun stopsForTripIndex(tripIndex: Int) = visits[tripIndex].filterNotNull().filter({ it.visitDetails != null }).map { stopMap[it.sharedStopId.toInternalStopId()]!! }

    // A trip counts as canceled when its matching live ride is in the cancelled state.
    override fun isTripCanceled(tripIndex: Int) : Boolean {
        val trip = trips[tripIndex]
        // The first live ride whose day and scheduledRideId both match is used; with no match, the
        // trip is not canceled.
        val ride = liveRides.firstOrNull {
            it.ride.rideId.day == trip.day && it.ride.rideId.scheduledRideId == trip.scheduledRideId
        }
        return ride?.ride?.state is RideState.Cancelled
    }

    override fun boundsForTripIndex(tripIndex: Int): LatLngBounds {
        val bounds = LatLngBounds.builder()

        val stops = stopsForTripIndex(tripIndex)
        val trip = trips[tripIndex]
        // Throws if the trip's userNavigationId is not among navigations.
        val userNavigation = navigationMap[trip.userNavigationId]!!

        stops.forEach { stop ->
            bounds.include(LatLngs.transform(stop.location))
        }

        userNavigation.legs.flatMap { it.steps }.flatMap { it.path }.forEach { coord ->
            bounds.include(LatLngs.transform(coord))
        }

        // The builder's build() throws if no stop or path point was included.
        return bounds.build()
    }

}
