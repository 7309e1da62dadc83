/*
 * Stop times are read from JSON with nullable arrival, departure, headsign and timepoint;
 * sharedStopOnRideKey joins them with a caller-supplied day into one key.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable

data class GtfsStopTime @JsonCreator constructor(
  @JsonProperty("arrival_time") val arrivalTime: TimeOfDay?,
  @JsonProperty("departure_time") val departureTime: TimeOfDay?,

  @JsonProperty("stop_id") val stopId: String,
  @JsonProperty("stop_headsign") val stopHeadsign: String?,

  @JsonProperty("trip_id") val tripId: String,

  @JsonProperty("timepoint") val timepoint: GtfsTimepoint?,
  @JsonProperty("sourceId") val sourceId: String
) : Serializable {

  /**
   * Trip and stop ids both take the same sourceId, and null arrival or departure times pass into
   * the key unchanged.
   */
  fun sharedStopOnRideKey(day: LocalDate) = SharedStopOnRideKey(
    day = day,
    sharedTripId = SharedTripId.fromGtfs(sourceId, tripId),
    sharedStopId = SharedStopId.fromGtfs(sourceId, stopId),
    arrivalTime = arrivalTime,
    departureTime = departureTime)
}
