/*
 * Stops are read from JSON with snake_case keys; each one derives a shared stop id from sourceId
 * plus stopId, and a LatLng from its coordinates.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LatLng
import java.io.Serializable

data class GtfsStop @JsonCreator constructor(
  @JsonProperty("stop_id") val stopId: String,
  @JsonProperty("stop_lat") val stopLat: Double,
  @JsonProperty("stop_lon") val stopLon: Double,
  @JsonProperty("stop_name") val stopName: String,

  @JsonProperty("sourceId") val sourceId: String
): Serializable {

  /**
   * Evaluated once, when the object is constructed.
   */
  val sharedStopId = SharedStopId.fromGtfs(sourceId, stopId)

  val location = LatLng(lat = stopLat, lng = stopLon)
}
