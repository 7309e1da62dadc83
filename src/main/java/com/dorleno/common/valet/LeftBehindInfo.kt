/*
 * Holds an optional after-hours box id with slot, PIN and notes strings, mapped to JSON under
 * identical names.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Only the box id may be null; Kotlin callers omitting slot, pin or notes get empty strings.
 */
data class LeftBehindInfo @JsonCreator constructor(
        @param:JsonProperty("afterHoursBoxId") @get:JsonProperty("afterHoursBoxId") val afterHoursBoxId: UUID?,
        @param:JsonProperty("slot") @get:JsonProperty("slot") val slot: String = "",
        @param:JsonProperty("pin") @get:JsonProperty("pin") val pin: String = "",
        @param:JsonProperty("notes") @get:JsonProperty("notes") val notes: String = "") : Serializable
