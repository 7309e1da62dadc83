package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The rider's access to reservable rides; the boot data carries it only when reservations are set
 * up for the rider. reservationsAllowed is false while the rider may not make new reservations.
 */
data class ReservationRideClassStatus @JsonCreator constructor(
    @JsonProperty("reservationsAllowed") @get:JsonProperty("reservationsAllowed") val reservationsAllowed: Boolean,
) : Serializable
