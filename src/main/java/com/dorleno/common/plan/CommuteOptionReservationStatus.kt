package com.dorleno.common.plan

import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * The reservation summary of one commute option. Capacities and surpluses are the smallest over
 * its reservable rides, so they describe the tightest ride. planId is present when every ride is
 * reserved through the same plan; waitlistPosition is the furthest-back position among waitlisted
 * rides.
 */
data class CommuteOptionReservationStatus(
    val state: CommuteOptionReservationState,
    val planId: Optional<UUID>,
    val waitlistPosition: Optional<Int>,
    val includeWheelchair: Boolean,
    val includeBicycle: Boolean,
    val seatCapacity: Int,
    val seatSurplus: Int,
    val wheelchairCapacity: Int,
    val wheelchairSurplus: Int,
    val bicycleCapacity: Int,
    val bicycleSurplus: Int,
) : Serializable
