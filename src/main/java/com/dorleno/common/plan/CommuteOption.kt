/*
 * Holds one way to make a trip as ordered steps and sums up its reservations. rideIds takes the
 * ride ids of the scheduled steps; getReservationStatus looks each one up in a CommutePlan's
 * status and reservation maps and folds what it finds into one CommuteOptionReservationStatus.
 * rideIds is a getter, so each call rebuilds the set.
 */
package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import com.dorleno.common.models.RideId
import com.dorleno.common.reservations.ReservationState
import java.io.Serializable

/**
 * One way to make the trip, as a sequence of steps.
 */
data class CommuteOption @JsonCreator constructor(
    @JsonProperty("steps") @get:JsonProperty("steps") val steps: List<CommuteStep>,
) : Serializable {

    /**
     * The rides of the scheduled steps, in step order. Only these can be reserved.
     */
    val rideIds: ImmutableSet<RideId>
        get() = ImmutableSet.copyOf(steps.filterIsInstance<OnRouteScheduledStep>().map { it.rideId })

    /**
     * The first estimated-loop step in step order, or absent when there is none.
     */
    fun firstOnRouteEstimatedLoop(): Optional<OnRouteEstimatedLoop> =
        Optional.fromNullable(steps.filterIsInstance<OnRouteEstimatedLoop>().firstOrNull())

    /**
     * Sums up the reservable space and the rider's reservations that the plan holds for this
     * option's scheduled rides. A ride without a reservation status takes no reservations.
     */
    fun getReservationStatus(plan: CommutePlan): CommuteOptionReservationStatus {
        // ImmutableSet drops a ride repeated across steps, so each count below is over distinct
        // rides.
        val rideIds = rideIds.toList()
        // Rides missing from a map are skipped, so statuses and reservations can be shorter than
        // rideIds.
        val statuses = rideIds.mapNotNull { plan.rideReservationStatusMap[it] }
        val reservations = rideIds.mapNotNull { plan.rideReservationMap[it] }

        // Cases are tried in order. Example: three rides, two with a status and none reserved,
        // give PARTIALLY_RESERVABLE; three reserved through one plan, two CONFIRMED and one
        // WAITLISTED, give MULTIPLE_STATES.
        val state = when {
            rideIds.isEmpty() -> CommuteOptionReservationState.UNRESERVABLE
            reservations.isEmpty() -> when (statuses.size) {
                0 -> CommuteOptionReservationState.UNRESERVABLE
                rideIds.size -> CommuteOptionReservationState.RESERVABLE
                else -> CommuteOptionReservationState.PARTIALLY_RESERVABLE
            }
            // An unreserved ride is reported before any difference in plan or state among the
            // reserved ones.
            reservations.size < rideIds.size -> CommuteOptionReservationState.PARTIALLY_RESERVED
            reservations.map { it.planId }.distinct().size > 1 -> CommuteOptionReservationState.MULTIPLE_PLANS
            reservations.map { it.state }.distinct().size > 1 -> CommuteOptionReservationState.MULTIPLE_STATES
            else -> when (reservations.first().state) {
                ReservationState.REQUESTED -> CommuteOptionReservationState.REQUESTED
                ReservationState.WAITLISTED -> CommuteOptionReservationState.WAITLISTED
                ReservationState.CONFIRMED -> CommuteOptionReservationState.CONFIRMED
                ReservationState.CANCELED -> CommuteOptionReservationState.CANCELED
                ReservationState.USED -> CommuteOptionReservationState.USED
                ReservationState.EXPIRED -> CommuteOptionReservationState.EXPIRED
                ReservationState.SUSPENDED -> CommuteOptionReservationState.SUSPENDED
                ReservationState.UNKNOWN -> CommuteOptionReservationState.UNKNOWN
            }
        }

        // planId is present only when every ride is reserved, all through one plan;
        // waitlistPosition is the largest position among waitlisted reservations that carry one.
        val planIds = reservations.map { it.planId }.distinct()
        val allReserved = rideIds.isNotEmpty() && reservations.size == rideIds.size
        // Each capacity and surplus is the minimum over rides with a status, or 0 when none has
        // one; the wheelchair and bicycle flags need at least one reservation and every
        // reservation to include them.
        return CommuteOptionReservationStatus(
            state = state,
            planId = if (allReserved && planIds.size == 1) Optional.of(planIds.first()) else Optional.absent(),
            waitlistPosition = Optional.fromNullable(
                reservations.filter { it.state == ReservationState.WAITLISTED }
                    .mapNotNull { it.waitlistPosition.orNull() }
                    .maxOrNull()
            ),
            includeWheelchair = reservations.isNotEmpty() && reservations.all { it.includeWheelchair },
            includeBicycle = reservations.isNotEmpty() && reservations.all { it.includeBicycle },
            seatCapacity = statuses.minOfOrNull { it.seatCapacity } ?: 0,
            seatSurplus = statuses.minOfOrNull { it.seatSurplus } ?: 0,
            wheelchairCapacity = statuses.minOfOrNull { it.wheelchairCapacity } ?: 0,
            wheelchairSurplus = statuses.minOfOrNull { it.wheelchairSurplus } ?: 0,
            bicycleCapacity = statuses.minOfOrNull { it.bicycleCapacity } ?: 0,
            bicycleSurplus = statuses.minOfOrNull { it.bicycleSurplus } ?: 0,
        )
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
