/*
 * Deserializable live data for one route direction, holding a single GTFS direction that may be
 * null.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class GtfsInexactRouteDirectionLiveData @JsonCreator constructor(
        @JsonProperty("direction") override val direction: GtfsDirection?
) : SharedRouteLiveDirectionData, Serializable, GtfsRouteDirectionLiveData
