/*
 * Describes a flight's arrival end from JSON, where everything but the airport may be missing, and
 * precomputes the arrival instant in UTC.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.TimeZone

data class FlightDestination @JsonCreator constructor(
  @param:JsonProperty("airport") val airport: String,
  @param:JsonProperty("country") val country: String?,
  @param:JsonProperty("day") val day: FlightDay?,
  @param:JsonProperty("terminal") val terminal: String?,
  @param:JsonProperty("time") val time: FlightTime?
) : Serializable {

  val arrivalTimeUtc: Date? =
    if (time != null && day != null)
      /**
       * Null unless both time and day are present; the UTC time is placed on the UTC day.
       */
      time.utc.onDate(day.utc, TimeZone.getTimeZone("UTC"))
    else
      null
}
