/*
 * Successful check-in result; Jackson builds it from the JSON property userOnDemandRideId through
 * the annotated constructor.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.UUID

data class ResortCheckInSuccess @JsonCreator constructor(
  @JsonProperty("userOnDemandRideId") val userOnDemandRideId: UUID
)
