package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.RideId
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.UUID

/**
 * A rider's reservation on one ride, made through the reservation plan planId.
 * waitlistPosition is present only while waitlisted.
 */
data class Reservation @JsonCreator constructor(
    @JsonProperty("reservationId") @get:JsonProperty("reservationId") val reservationId: UUID,
    @JsonProperty("planId") @get:JsonProperty("planId") val planId: UUID,
    @JsonProperty("rideId") @get:JsonProperty("rideId") val rideId: RideId,
    @JsonProperty("departureStopId") @get:JsonProperty("departureStopId") val departureStopId: UUID,
    @JsonProperty("localDepartureTime") @get:JsonProperty("localDepartureTime") val localDepartureTime: TimeOfDay,
    @JsonProperty("state") @get:JsonProperty("state") val state: ReservationState,
    @JsonProperty("includeWheelchair") @get:JsonProperty("includeWheelchair") val includeWheelchair: Boolean,
    @JsonProperty("includeBicycle") @get:JsonProperty("includeBicycle") val includeBicycle: Boolean,
    @JsonProperty("waitlistPosition") @get:JsonProperty("waitlistPosition") val waitlistPosition: Optional<Int> = Optional.absent(),
) : Serializable
