package com.dorleno.android.rider.models

import com.dorleno.common.models.Stop
import com.dorleno.common.models.V2Ride
import com.dorleno.common.reservations.Reservation

/**
 * The rider's earliest reservation reported missed, with its departure stop and ride: what the
 * missed-reservation prompt shows.
 */
data class MissedReservation(
  val reservation: Reservation,
  val stop: Stop,
  val ride: V2Ride,
)
