/*
 * Holds one valet ticket journal record, created by Jackson from the named JSON properties and
 * carrying a local day, start time and ticket details.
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
 * The end time and local end time are nullable, so an entry can have a start but no end.
 */
@JsonTypeName("ValetTicketEntry")
data class ValetTicketEntry @JsonCreator constructor(
    @JsonProperty("localDay") override val localDay: LocalDate,
    @JsonProperty("startTime") override val startTime: Date,
    @JsonProperty("localStartTime") override val localStartTime: TimeOfDay,
    @JsonProperty("endTime") val endTime: Date?,
    @JsonProperty("localEndTime") val localEndTime: TimeOfDay?,
    @JsonProperty("details") val details: ValetTicketDetails,
) : JournalEntry, Serializable {}
