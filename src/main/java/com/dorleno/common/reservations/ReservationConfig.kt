package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.Date

/**
 * Riders are asked why they missed a reservation only when missedReasonConfig lists reasons, and
 * only for reservations after promptsEnabledAt when that is present.
 */
data class ReservationConfig @JsonCreator constructor(
    @JsonProperty("missedReasonConfig") @get:JsonProperty("missedReasonConfig") val missedReasonConfig: List<MissedReservationReason>,
    @JsonProperty("promptsEnabledAt") @get:JsonProperty("promptsEnabledAt") val promptsEnabledAt: Optional<Date> = Optional.absent(),
) : Serializable
