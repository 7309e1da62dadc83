/*
 * Wraps a stop id string, built either from a UUID or as GSI:sourceId:stopId, with conversions
 * back to each form.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import java.io.Serializable
import java.util.UUID

data class SharedStopId(
    val externalized: String
) : Serializable {
    fun toInternalStopId(): UUID = UUID.fromString(externalized)
    /**
     * Example: GSI:src:S1 yields S1, the third colon-separated part.
     */
    fun toGtfsStopId() = externalized.split(":")[2]

    companion object {
        @JsonCreator
        fun fromString(externalized: String) = SharedStopId(externalized)
        fun fromInternalStopId(stopId: UUID) = SharedStopId(stopId.toString())
        fun fromGtfs(sourceId: String, stopId: String) = SharedStopId("GSI:${sourceId}:${stopId}")
    }
}
