/*
 * Groups a ReservationPlan with the rides, route services, routes, stops, parking lots, vehicles
 * and optional payment method that go with it. It also offers lookup maps for each list, keyed by
 * UUID. Each map is built from its list on first access, once per instance. The maps are not
 * constructor properties, so equals, hashCode and copy ignore them.
 */
package com.dorleno.common.reservations

import com.dorleno.common.models.Route
import com.dorleno.common.models.RouteService
import com.dorleno.common.models.ScheduledRide
import com.dorleno.common.models.Stop
import com.dorleno.common.models.UserVehicle
import com.dorleno.common.parking.ParkingLot
import com.dorleno.common.payments.SavedPaymentMethod

import java.io.Serializable
import java.util.UUID

/**
 * An easy-to-digest bundle integrating a reservation with all of its associated data.
 *
 */
data class BundledReservationPlan(
        val plan: ReservationPlan,
        val scheduledRides: List<ScheduledRide>,
        val routeServices: List<RouteService>,
        val routes: List<Route>,
        val stops: List<Stop>,
        val parkingLots: List<ParkingLot>,
        val userVehicles: List<UserVehicle>,
        val paymentMethod: SavedPaymentMethod?) : Serializable
{
    // associateBy keeps the last element when two share an id, so duplicates collapse into one
    // entry. The default lazy initializer is synchronized, so concurrent first reads build the map
    // once.
    val scheduledRideMap: Map<UUID, ScheduledRide> by lazy {
        this.scheduledRides.associateBy { it.scheduledRideId }
    }

    val routeServiceMap: Map<UUID, RouteService> by lazy {
        this.routeServices.associateBy { it.routeServiceId }
    }

    val routeMap: Map<UUID, Route> by lazy {
        this.routes.associateBy { it.routeId }
    }

    val stopMap: Map<UUID, Stop> by lazy {
        this.stops.associateBy { it.stopId }
    }

    val parkingLotMap: Map<UUID, ParkingLot> by lazy {
        this.parkingLots.associateBy { it.lotId }
    }

    val userVehicleMap: Map<UUID, UserVehicle> by lazy {
        this.userVehicles.associateBy { it.userVehicleId }
    }
}
