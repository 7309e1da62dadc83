package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.dorleno.common.models.RideId
import com.dorleno.common.models.Route
import com.dorleno.common.models.RouteServiceLite
import com.dorleno.common.models.Stop
import com.dorleno.common.models.V2Ride
import com.dorleno.common.models.Vehicle
import com.dorleno.common.reservations.Reservation
import com.dorleno.common.reservations.ReservationPlan
import com.dorleno.common.reservations.ReservationStatus
import com.dorleno.common.reservations.RideReservationStatus
import java.io.Serializable
import java.util.UUID

/**
 * The options for a trip between two points, with every ride, route, route service and stop they
 * name, the reservable space on those rides and the rider's reservations on them (with their
 * plans, keyed by plan id). vehicles is present once the vehicles of the rides are loaded.
 */
data class CommutePlan @JsonCreator constructor(
    @JsonProperty("startPoint") val startPoint: PlanLocation,
    @JsonProperty("endPoint") val endPoint: PlanLocation,
    @JsonProperty("options") val options: List<CommuteOption>,
    @JsonProperty("rides") val rides: List<V2Ride>,
    @JsonProperty("routes") val routes: List<Route>,
    @JsonProperty("routeServices") val routeServices: List<RouteServiceLite>,
    @JsonProperty("stops") val stops: List<Stop>,
    @JsonProperty("reservationPlans") val reservationPlans: Map<UUID, ReservationPlan>,
    @JsonProperty("reservationStatuses") val reservationStatuses: List<RideReservationStatus>,
    @JsonProperty("reservations") val reservations: List<Reservation>,
    @JsonProperty("vehicles") val vehicles: Optional<ImmutableList<Vehicle>> = Optional.absent(),
) : Serializable {
    // Lookup maps are built on first use. A repeated id keeps the last element.
    val rideMap: ImmutableMap<RideId, V2Ride> by lazy { ImmutableMap.copyOf(rides.associateBy { it.rideId }) }

    val routeMap: ImmutableMap<UUID, Route> by lazy { ImmutableMap.copyOf(routes.associateBy { it.routeId }) }

    val routeServiceMap: ImmutableMap<UUID, RouteServiceLite> by lazy {
        ImmutableMap.copyOf(routeServices.associateBy { it.routeServiceId })
    }

    val stopMap: ImmutableMap<UUID, Stop> by lazy { ImmutableMap.copyOf(stops.associateBy { it.stopId }) }

    val rideReservationStatusMap: ImmutableMap<RideId, ReservationStatus> by lazy {
        ImmutableMap.copyOf(reservationStatuses.associate { it.rideId to it.reservationStatus })
    }

    val rideReservationMap: ImmutableMap<RideId, Reservation> by lazy {
        ImmutableMap.copyOf(reservations.associateBy { it.rideId })
    }

    fun withVehicles(vehicles: List<Vehicle>): CommutePlan = copy(vehicles = Optional.of(ImmutableList.copyOf(vehicles)))

    companion object {
        private const val serialVersionUID = 1L
    }
}
