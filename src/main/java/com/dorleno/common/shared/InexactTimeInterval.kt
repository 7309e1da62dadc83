package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable

data class InexactTimeInterval

/**
 * Nothing here enforces that startTime precedes endTime. Like its sibling types, it is
 * Serializable.
 */
constructor(
  @param:JsonProperty("day") val day: LocalDate,
  @param:JsonProperty("startTime") val startTime: TimeOfDay,
  @param:JsonProperty("endTime") val endTime: TimeOfDay
) : Serializable
