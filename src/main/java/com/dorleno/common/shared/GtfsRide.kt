package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate

import java.io.Serializable

data class GtfsRide
@JsonCreator
constructor(
    @JsonProperty("shape") val shape: GtfsShape?,
    @JsonProperty("stopTimes") val stopTimes: List<GtfsStopTime>,
    @JsonProperty("stops") val stops: List<GtfsStop>,
    @JsonProperty("route") val route: GtfsRoute,
    @JsonProperty("trip") val trip: GtfsTripNoDay,
    @JsonProperty("day") val day: LocalDate,
) : Serializable {

  /**
   * Synthesizes the headsign for the given stop. Prefers the stop headsign if it exists, then the
   * trip headsign, then the route display name.
   */
  fun synthesizedHeadsignForStop(stopId: SharedStopId): String {
    // Stop ids are qualified with the trip's source before comparing. If the stop appears twice,
    // the first stop time wins.
    val stopTime =
        stopTimes.firstOrNull { SharedStopId.fromGtfs(trip.sourceId, it.stopId) == stopId }
    // A stop missing from stopTimes falls back the same way.
    return stopTime?.stopHeadsign ?: trip.tripHeadsign ?: route.displayName
  }
}
