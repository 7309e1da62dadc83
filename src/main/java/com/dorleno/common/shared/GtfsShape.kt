/*
 * Serializable, JSON-bound route shape pairing a shape id with its ordered list of points.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class GtfsShape @JsonCreator constructor(
  @JsonProperty("points") val points: List<GtfsPoint>,

  @JsonProperty("shapeId") val shapeId: String
) : Serializable
