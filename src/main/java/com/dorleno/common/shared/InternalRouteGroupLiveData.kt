package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class InternalRouteGroupLiveData @JsonCreator constructor(
    @JsonProperty("exactLiveData") val exactLiveData: List<InternalExactRouteDirectionLiveData>,
    @JsonProperty("inexactLiveData") val inexactLiveData: List<InternalInexactRouteDirectionLiveData>
) : SharedRouteLiveData {
    /**
     * Exact entries come before inexact ones. The casts only widen the element type and convert no
     * element.
     */
    override val directionData = (exactLiveData as List<SharedRouteLiveDirectionData>) +
            (inexactLiveData as List<SharedRouteLiveDirectionData>)
}
