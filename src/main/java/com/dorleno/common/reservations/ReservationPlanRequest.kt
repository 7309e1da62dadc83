package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.UUID

/**
 * The templates of a plan to reserve from startDate on, until endDate when one is given.
 */
data class ReservationPlanRequest @JsonCreator constructor(
    @JsonProperty("reservationTemplates") @get:JsonProperty("reservationTemplates") val reservationTemplates: List<ReservationTemplate>,
    @JsonProperty("startDate") @get:JsonProperty("startDate") val startDate: LocalDate,
    @JsonProperty("endDate") @get:JsonProperty("endDate") val endDate: Optional<LocalDate> = Optional.absent(),
    @JsonProperty("paymentMethodId") @get:JsonProperty("paymentMethodId") val paymentMethodId: Optional<UUID> = Optional.absent(),
) : Serializable
