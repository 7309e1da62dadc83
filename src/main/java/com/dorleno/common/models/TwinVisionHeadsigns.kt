/*
 * Holds the three headsign variants that Jackson reads from the active, awayFromStop and notOnTrip
 * JSON properties.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class TwinVisionHeadsigns
/**
 * Jackson builds instances through this constructor, and all three properties are non-null.
 */
@JsonCreator
constructor(
  @JsonProperty("active") val active: ActiveTwinVisionHeadsigns,
  @JsonProperty("awayFromStop") val awayFromStop: AwayFromStopTwinVisionHeadsigns,
  @JsonProperty("notOnTrip") val notOnTrip: NotOnTripTwinVisionHeadsigns
)
