package com.dorleno.android.rider.models;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.dorleno.common.models.RideId;
import com.dorleno.common.models.V2Ride;
import com.dorleno.common.models.Vehicle;
import com.dorleno.common.plan.CommutePlan;
import com.dorleno.common.reservations.Reservation;
import com.dorleno.common.reservations.RideReservationStatus;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds a CommutePlan that changes after planning: live status refreshes its rides and vehicles,
 * and reservation refreshes replace its reservable space and the rider's reservations. The plan
 * itself stays immutable; each update swaps in a new one, so holders of this object (the trip
 * planner's response and the trip detail screens it is handed to) all see the latest.
 */
public final class MutableCommutePlan {
  private CommutePlan commutePlan;

  public MutableCommutePlan(CommutePlan commutePlan) {
    this.commutePlan = Preconditions.checkNotNull(commutePlan);
  }

  public synchronized CommutePlan getCommutePlan() {
    return commutePlan;
  }

  /**
   * For each ride in rideIds, drops the reservation status and reservation the plan held and
   * takes the ones given here instead. A ride asked about with no status or reservation in the
   * answer ends up with none. Statuses and reservations of other rides are kept.
   */
  public synchronized void updateReservationStatuses(
      Set<RideId> rideIds,
      List<RideReservationStatus> reservationStatuses,
      List<Reservation> reservations) {
    ImmutableList.Builder<RideReservationStatus> newStatuses = ImmutableList.builder();
    for (RideReservationStatus status : commutePlan.getReservationStatuses()) {
      if (!rideIds.contains(status.getRideId())) {
        newStatuses.add(status);
      }
    }
    for (RideReservationStatus status : reservationStatuses) {
      if (rideIds.contains(status.getRideId())) {
        newStatuses.add(status);
      }
    }
    ImmutableList.Builder<Reservation> newReservations = ImmutableList.builder();
    for (Reservation reservation : commutePlan.getReservations()) {
      if (!rideIds.contains(reservation.getRideId())) {
        newReservations.add(reservation);
      }
    }
    for (Reservation reservation : reservations) {
      if (rideIds.contains(reservation.getRideId())) {
        newReservations.add(reservation);
      }
    }
    commutePlan =
        new CommutePlan(
            commutePlan.getStartPoint(),
            commutePlan.getEndPoint(),
            commutePlan.getOptions(),
            commutePlan.getRides(),
            commutePlan.getRoutes(),
            commutePlan.getRouteServices(),
            commutePlan.getStops(),
            commutePlan.getReservationPlans(),
            newStatuses.build(),
            newReservations.build(),
            commutePlan.getVehicles());
  }

  /**
   * Replaces the plan's rides by their live versions (matched by ride id; live rides not in the
   * plan are ignored) and the plan's vehicles by the given ones (matched by vehicle id; new
   * vehicles are added).
   */
  public synchronized void updateWithLiveStatus(List<V2Ride> rides, List<Vehicle> vehicles) {
    Map<RideId, V2Ride> liveRides = Maps.newHashMap();
    for (V2Ride ride : rides) {
      liveRides.put(ride.getRideId(), ride);
    }
    ImmutableList.Builder<V2Ride> newRides = ImmutableList.builder();
    for (V2Ride ride : commutePlan.getRides()) {
      V2Ride liveRide = liveRides.get(ride.getRideId());
      newRides.add(liveRide != null ? liveRide : ride);
    }
    // Insertion order: the plan's vehicles first (updated in place), then new ones.
    Map<UUID, Vehicle> newVehicles = Maps.newLinkedHashMap();
    for (Vehicle vehicle : commutePlan.getVehicles().or(ImmutableList.of())) {
      newVehicles.put(vehicle.getVehicleId(), vehicle);
    }
    for (Vehicle vehicle : vehicles) {
      newVehicles.put(vehicle.getVehicleId(), vehicle);
    }
    Collection<Vehicle> vehicleValues = newVehicles.values();
    commutePlan =
        new CommutePlan(
            commutePlan.getStartPoint(),
            commutePlan.getEndPoint(),
            commutePlan.getOptions(),
            newRides.build(),
            commutePlan.getRoutes(),
            commutePlan.getRouteServices(),
            commutePlan.getStops(),
            commutePlan.getReservationPlans(),
            commutePlan.getReservationStatuses(),
            commutePlan.getReservations(),
            Optional.of(ImmutableList.copyOf(vehicleValues)));
  }
}
