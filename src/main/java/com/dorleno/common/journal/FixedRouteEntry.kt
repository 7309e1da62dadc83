/*
 * A journal entry for a fixed-route ride, carrying FixedRouteDetails alongside the day and time
 * fields every entry has.
 */
package com.dorleno.common.journal

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.Date

/**
 * This string is the wrapper key read and written for the entry, so changing it breaks matching
 * with existing JSON.
 */
@JsonTypeName("FixedRouteEntry")
data class FixedRouteEntry @JsonCreator constructor(
    @JsonProperty("localDay") override val localDay: LocalDate,
    @JsonProperty("startTime") override val startTime: Date,
    @JsonProperty("localStartTime") override val localStartTime: TimeOfDay,
    @JsonProperty("details") val details: FixedRouteDetails,
) : JournalEntry, Serializable
