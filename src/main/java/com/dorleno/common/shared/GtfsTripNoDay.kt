/*
 * Carries the GtfsTrip fields minus the service day, so equality ignores which day a trip runs.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class GtfsTripNoDay
/**
 * Without a use-site target, Kotlin puts these annotations on the constructor parameters.
 */
@JsonCreator
constructor(
  @JsonProperty("trip_id") val tripId: String,
  @JsonProperty("direction_id") val directionId: GtfsDirection?,
  @JsonProperty("trip_headsign") val tripHeadsign: String?,
  @JsonProperty("route_id") val routeId: String,
  @JsonProperty("service_id") val serviceId: String,
  @JsonProperty("shape_id") val shapeId: String?,
  @JsonProperty("sourceId") val sourceId: String
) : Serializable
