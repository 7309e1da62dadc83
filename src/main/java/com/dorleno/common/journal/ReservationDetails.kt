package com.dorleno.common.journal

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.RideId
import com.dorleno.common.reservations.ReservationState
import java.io.Serializable
import java.util.UUID

/**
 * The reservation held on one ride; waitlistPosition is present only while waitlisted.
 */
data class ReservationDetails @JsonCreator constructor(
    @JsonProperty("planId") val planId: UUID,
    @JsonProperty("rideId") val rideId: RideId,
    @JsonProperty("reservationState") val reservationState: ReservationState,
    @JsonProperty("includeWheelchair") val includeWheelchair: Boolean,
    @JsonProperty("includeBicycle") val includeBicycle: Boolean,
    @JsonProperty("waitlistPosition") val waitlistPosition: Optional<Int> = Optional.absent(),
) : Serializable
