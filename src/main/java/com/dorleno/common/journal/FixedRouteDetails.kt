package com.dorleno.common.journal

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.RideId
import java.io.Serializable

/**
 * A fixed-route ride in the journal; reservationDetails is present when the rider reserved it.
 */
data class FixedRouteDetails @JsonCreator constructor(
    @JsonProperty("rideId") val rideId: RideId,
    @JsonProperty("reservationDetails") val reservationDetails: Optional<ReservationDetails> = Optional.absent(),
) : Serializable
