package com.dorleno.android.rider.models

import com.dorleno.common.models.BundledRide
import com.dorleno.common.models.Navigation
import com.dorleno.common.models.OnDemandRideClass
import com.dorleno.common.models.Region
import com.dorleno.common.models.Route
import com.dorleno.common.models.Stop
import com.dorleno.common.models.StopOnRideKey
import com.dorleno.common.models.V2Ride
import com.dorleno.common.models.V2StopStatus
import com.dorleno.common.models.Vehicle
import com.dorleno.common.models.VehicleStatus
import com.dorleno.common.models.Via
import com.dorleno.common.reservations.Reservation
import com.dorleno.common.reservations.RideReservationStatus
import com.dorleno.common.utils.DayOfWeek
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet

/**
 * One visit (key) of an internal ride to one of its stops, with what the stop-on-ride screens show
 * about the ride: its route, vehicle, path and the rider's reservation on it.
 */
data class StopOnRideDetail(
  val key: StopOnRideKey,
  val onDemandRideClass: Optional<OnDemandRideClass>,
  val ride: V2Ride,
  val route: Route,
  val stop: Stop,
  val stopStatus: V2StopStatus,
  val daysOfWeek: ImmutableSet<DayOfWeek>,
  val vehicle: Optional<Vehicle>,
  val vehicleStatus: Optional<VehicleStatus>,
  val navigation: Navigation,
  val region: Region,
  val reservationStatus: Optional<RideReservationStatus>,
  val reservation: Optional<Reservation>,
  val hideCapacityMeter: Boolean,
) {

  /**
   * One detail for each stop visit of the ride, in ride order. Each has the key, stop and status of
   * its own visit; the ride-wide fields are this detail's.
   */
  fun unroll(): ImmutableList<StopOnRideDetail> =
    ImmutableList.copyOf(ride.viaStops.filterIsInstance<Via.ViaStop>().map { via ->
      copy(
        key = StopOnRideKey(ride.rideId, via.stop.stopId, via.stopStatus.localScheduledDepartureTime),
        stop = via.stop,
        stopStatus = via.stopStatus,
      )
    })

  companion object {
    /**
     * The key's stop must be on the bundled ride, with a status for the key's departure time, or
     * this throws.
     */
    @JvmStatic
    fun fromBundledRide(
      region: Region,
      key: StopOnRideKey,
      bundledRide: BundledRide,
      onDemandRideClass: Optional<OnDemandRideClass>,
      hideCapacityMeter: Boolean,
    ): StopOnRideDetail = StopOnRideDetail(
      key,
      onDemandRideClass,
      bundledRide.ride,
      bundledRide.route,
      bundledRide.ride.stopMap[key.stopId]!!,
      bundledRide.ride.getStopStatus(key.stopId, key.scheduledDepartureTime).get(),
      bundledRide.daysOfWeek,
      bundledRide.vehicle,
      bundledRide.vehicleStatus,
      bundledRide.navigation,
      region,
      bundledRide.reservationStatus,
      bundledRide.reservation,
      hideCapacityMeter,
    )
  }
}
