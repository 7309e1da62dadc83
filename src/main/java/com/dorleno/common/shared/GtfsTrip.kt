/*
 * Holds one GTFS trip on a given service day; Jackson fills it by JSON key, with direction,
 * headsign and shape nullable and the rest required.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import java.io.Serializable

data class GtfsTrip
@JsonCreator
constructor(
  @param:JsonProperty("day") val day: LocalDate,
  @param:JsonProperty("trip_id") val tripId: String,
  @param:JsonProperty("direction_id") val directionId: GtfsDirection?,
  @param:JsonProperty("trip_headsign") val tripHeadsign: String?,
  @param:JsonProperty("route_id") val routeId: String,
  @param:JsonProperty("service_id") val serviceId: String,
  @param:JsonProperty("shape_id") val shapeId: String?,
  @param:JsonProperty("sourceId") val sourceId: String
) : Serializable
