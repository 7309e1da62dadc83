/*
 * Live payload holding only an optional direction and shared through two route live-data
 * interfaces; a missing or null JSON value leaves it null.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class GtfsExactRouteDirectionLiveData
@JsonCreator constructor(
    @JsonProperty("direction") override val direction: GtfsDirection?
) : SharedRouteLiveDirectionData, GtfsRouteDirectionLiveData, Serializable
