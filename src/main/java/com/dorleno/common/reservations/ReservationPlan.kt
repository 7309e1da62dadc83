package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * A rider's repeated reservations; paymentMethodId names the saved method that pays for them.
 */
data class ReservationPlan @JsonCreator constructor(
    @JsonProperty("planId") @get:JsonProperty("planId") val planId: UUID,
    @JsonProperty("reservationTemplates") @get:JsonProperty("reservationTemplates") val reservationTemplates: List<ReservationTemplate>,
    @JsonProperty("paymentMethodId") @get:JsonProperty("paymentMethodId") val paymentMethodId: Optional<UUID> = Optional.absent(),
) : Serializable
