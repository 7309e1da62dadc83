package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.RideId
import java.io.Serializable

/**
 * The reservable space on a reservable ride. Rides that take no reservations have none.
 */
data class RideReservationStatus @JsonCreator constructor(
    @JsonProperty("rideId") @get:JsonProperty("rideId") val rideId: RideId,
    @JsonProperty("reservationStatus") @get:JsonProperty("reservationStatus") val reservationStatus: ReservationStatus,
) : Serializable
