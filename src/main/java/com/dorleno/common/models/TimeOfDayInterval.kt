package com.dorleno.common.models

import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The times from startTime up to, not including, endTime; endTime may pass 24:00. */
data class TimeOfDayInterval @JsonCreator constructor(
    @JsonProperty("startTime") @get:JsonProperty("startTime") val startTime: TimeOfDay,
    @JsonProperty("endTime") @get:JsonProperty("endTime") val endTime: TimeOfDay
) : Serializable {

    operator fun contains(time: TimeOfDay): Boolean = time >= startTime && time < endTime

    /**
     * The interval for a day shown while date is selected, e.g. "6:00 AM to 9:00 AM". An interval
     * of the day before date is marked "(y)" after each time, the way timetables mark rides of the
     * previous day.
     */
    fun formatRelativeToDate(date: LocalDate, day: LocalDate): String {
        val mark = if (day < date) " (y)" else ""
        return "${startTime.formatNominal()}$mark to ${endTime.formatNominal()}$mark"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
