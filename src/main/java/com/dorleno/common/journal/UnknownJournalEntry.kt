package com.dorleno.common.journal

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.Date

/**
 * An entry of a type this client does not know. Only the fields every entry carries are kept.
 */
data class UnknownJournalEntry @JsonCreator constructor(
    @JsonProperty("localDay") override val localDay: LocalDate,
    @JsonProperty("startTime") override val startTime: Date,
    @JsonProperty("localStartTime") override val localStartTime: TimeOfDay,
) : JournalEntry, Serializable
