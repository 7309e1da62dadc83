/*
 * Has the same shape as InternalRouteGroupLiveData but is a separate type, so
 * InternalRouteGroupDetails.withLiveData ignores it and returns itself unchanged. directionData is
 * joined once when the instance is built.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class InternalRouteLiveData @JsonCreator constructor(
    @JsonProperty("exactLiveData") val exactLiveData: List<InternalExactRouteDirectionLiveData>,
    @JsonProperty("inexactLiveData") val inexactLiveData: List<InternalInexactRouteDirectionLiveData>,
) : SharedRouteLiveData {
    /**
     * Exact entries come before inexact ones.
     */
    override val directionData: List<SharedRouteLiveDirectionData> = exactLiveData + inexactLiveData
}
