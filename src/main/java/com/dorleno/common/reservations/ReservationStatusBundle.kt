package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Reservable space and the rider's reservations for a set of rides, with the plans those
 * reservations belong to, keyed by plan id.
 */
data class ReservationStatusBundle @JsonCreator constructor(
    @JsonProperty("reservationStatuses") @get:JsonProperty("reservationStatuses") val reservationStatuses: List<RideReservationStatus>,
    @JsonProperty("reservations") @get:JsonProperty("reservations") val reservations: List<Reservation>,
    @JsonProperty("reservationPlans") @get:JsonProperty("reservationPlans") val reservationPlans: Map<UUID, ReservationPlan>,
) : Serializable
