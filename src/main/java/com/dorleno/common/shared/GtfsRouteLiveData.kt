/*
 * Groups a route's live data for exact and inexact directions behind one shared list.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class GtfsRouteLiveData @JsonCreator constructor(
    @JsonProperty("exactLiveData")
    val exactLiveData: List<GtfsExactRouteDirectionLiveData>,
    @JsonProperty("inexactLiveData")
    val inexactLiveData: List<GtfsInexactRouteDirectionLiveData>
) : SharedRouteLiveData {

    /**
     * The typed empty list makes the sum a shared-type list; exact entries come first.
     */
    override val directionData: List<SharedRouteLiveDirectionData> =
        emptyList<SharedRouteLiveDirectionData>() + exactLiveData + inexactLiveData

}
