/*
 * Serializable reply holding one date that may be null, typed with the project's own LocalDate
 * rather than java.time.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate

import java.io.Serializable

data class CalculateFutureStartDateResponse @JsonCreator constructor(
    @JsonProperty("date") @get:JsonProperty("date") val date: LocalDate?
) : Serializable
