/*
 * Describes where and when a flight departs, and derives a single UTC departure instant from the
 * UTC parts of its day and time.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.TimeZone

data class FlightOrigin @JsonCreator constructor(
    @param:JsonProperty("airport") val airport: String,
    @param:JsonProperty("country") val country: String?,
    @param:JsonProperty("day") val day: FlightDay,
    @param:JsonProperty("terminal") val terminal: String?,
    @param:JsonProperty("time") val time: FlightTime
) : Serializable {
    /**
     * Computed eagerly at construction from the utc fields only; local time, country and terminal
     * play no part.
     */
    val departureTimeUtc: Date = time.utc.onDate(day.utc, TimeZone.getTimeZone("UTC"))
}
