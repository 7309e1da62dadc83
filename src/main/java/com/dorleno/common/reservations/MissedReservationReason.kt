package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A reason a rider can give for missing a reservation; requireNote asks for a comment with it.
 */
data class MissedReservationReason @JsonCreator constructor(
    @JsonProperty("reason") @get:JsonProperty("reason") val reason: String,
    @JsonProperty("reasonDisplay") @get:JsonProperty("reasonDisplay") val reasonDisplay: String,
    @JsonProperty("requireNote") @get:JsonProperty("requireNote") val requireNote: Boolean,
) : Serializable
