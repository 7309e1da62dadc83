package com.dorleno.common.parking

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.reservations.ReservationState
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * checkIn and checkOut are present once the vehicle has entered and left the lot.
 */
data class ParkingReservation @JsonCreator constructor(
    @JsonProperty("parkingReservationId") @get:JsonProperty("parkingReservationId") val parkingReservationId: UUID,
    @JsonProperty("lotId") @get:JsonProperty("lotId") val lotId: UUID,
    @JsonProperty("state") @get:JsonProperty("state") val state: ReservationState,
    @JsonProperty("checkIn") @get:JsonProperty("checkIn") val checkIn: Optional<Date> = Optional.absent(),
    @JsonProperty("checkOut") @get:JsonProperty("checkOut") val checkOut: Optional<Date> = Optional.absent(),
) : Serializable
