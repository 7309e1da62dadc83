package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import java.io.Serializable
import java.util.UUID

/**
 * A trip of any source as one string: a scheduled ride's UUID for internal trips, or
 * "GTI:source:trip" for GTFS trips. Read and written as that bare string.
 */
data class SharedTripId(@JsonValue val externalized: String) : Serializable {
    /**
     * Only bare-UUID ids work here; a GTFS id makes UUID.fromString throw IllegalArgumentException.
     */
    fun toScheduledRideId(): UUID = UUID.fromString(externalized)

    /**
     * "GTI:src:T1" gives "T1"; the result stops at the next colon, and fewer than three parts
     * throws.
     */
    fun toGtfsTripId(): String = externalized.split(":")[2]

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(externalized: String) = SharedTripId(externalized)

        @JvmStatic
        fun fromScheduledRideId(scheduledRideId: UUID) = SharedTripId(scheduledRideId.toString())

        @JvmStatic
        fun fromGtfs(sourceId: String, tripId: String) = SharedTripId("GTI:$sourceId:$tripId")
    }
}
