/*
 * Live data for a route, split into per-direction entries.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Read from a one-key wrapper object naming the subtype; unknown names yield UnknownRouteLiveData.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = UnknownRouteLiveData::class,
    include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes(
    JsonSubTypes.Type(value = InternalRouteLiveData::class),
    JsonSubTypes.Type(value = InternalRouteGroupLiveData::class),
    JsonSubTypes.Type(value = GtfsRouteLiveData::class)
)
sealed interface SharedRouteLiveData {
    val directionData: List<SharedRouteLiveDirectionData>
}
