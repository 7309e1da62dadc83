/*
 * Journal entry for a flex ride that carries the whole FlexUserRideRequest, along with the day and
 * start times that JournalEntry requires.
 */
package com.dorleno.common.journal

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.flex.FlexUserRideRequest
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.Date

/**
 * Jackson fills all four non-null fields from the JSON names shown.
 */
data class FlexEntry @JsonCreator constructor(
	@JsonProperty("localDay") override val localDay: LocalDate,
	@JsonProperty("startTime") override val startTime: Date,
	@JsonProperty("localStartTime") override val localStartTime: TimeOfDay,
	@JsonProperty("ride") val ride: FlexUserRideRequest,
) : JournalEntry, Serializable
