/*
 * Lists the live rides for one ride direction of a route, exposing both through the two interfaces
 * it overrides; nothing rejects an empty list.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.RideDirection
import java.io.Serializable

data class InternalExactRouteDirectionLiveData
@JsonCreator
constructor(
  @JsonProperty("direction") override val direction: RideDirection,
  @JsonProperty("liveRides") override val liveRides: List<InternalLiveRide>
) : SharedRouteLiveDirectionData, InternalRouteDirectionLiveData, Serializable
