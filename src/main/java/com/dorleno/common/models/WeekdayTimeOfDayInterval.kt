/*
 * Pairs a weekday number with a TimeOfDayInterval, read and written as JSON under weekday and
 * interval; no range is checked on weekday here.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class WeekdayTimeOfDayInterval @JsonCreator constructor(
    @JsonProperty("weekday") @get:JsonProperty("weekday") val weekday: Int,
    @JsonProperty("interval") @get:JsonProperty("interval") val interval: TimeOfDayInterval
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
