/*
 * Jackson-readable pairing of a ride direction with its live rides, exposed through both the
 * shared and internal live-direction interfaces with no derived state.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.RideDirection
import java.io.Serializable

data class InternalInexactRouteDirectionLiveData @JsonCreator
constructor(
    @JsonProperty("direction") override val direction: RideDirection,
    @JsonProperty("liveRides") override val liveRides: List<InternalLiveRide>
) : SharedRouteLiveDirectionData, InternalRouteDirectionLiveData, Serializable
