package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay

data class InexactTimeInterval

/**
 * Nothing here enforces that startTime precedes endTime. Unlike its sibling types, it is not
 * Serializable.
 */
constructor(
  @param:JsonProperty("day") val day: LocalDate,
  @param:JsonProperty("startTime") val startTime: TimeOfDay,
  @param:JsonProperty("endTime") val endTime: TimeOfDay
)
