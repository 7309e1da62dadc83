/*
 * Departure row keyed by RideId, so one scheduled ride on two days gives two distinct rows, with
 * the date in rideId.day. reservationStatus and reservation are independent Guava Optionals, and
 * either may be absent without the other. Callers check isPresent before get(), which throws when
 * absent.
 */
package com.dorleno.common.models

import com.dorleno.common.reservations.Reservation
import com.dorleno.common.reservations.RideReservationStatus
import com.dorleno.common.utils.TimeOfDay
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * One departure from a stop, with the rider's reservation on that ride if any.
 */
data class StopScreenRow @JsonCreator constructor(
    @JsonProperty("rideId") @get:JsonProperty("rideId") val rideId: RideId,
    @JsonProperty("routeId") @get:JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("localScheduledDepartureTime") @get:JsonProperty("localScheduledDepartureTime") val localScheduledDepartureTime: TimeOfDay,
    @JsonProperty("reservationStatus") @get:JsonProperty("reservationStatus") val reservationStatus: Optional<RideReservationStatus>,
    @JsonProperty("reservation") @get:JsonProperty("reservation") val reservation: Optional<Reservation>
) : Serializable {
    companion object {
        /**
         * Pinned so serialized rows stay readable.
         */
        private const val serialVersionUID = 1L
    }
}
