/*
 * Route id kept as one string and serialized bare in JSON: internal routes use the UUID text,
 * route groups use "IRGI:<uuid>", and GTFS routes use "GRI:<sourceId>:<routeId>".
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import java.io.Serializable
import java.util.UUID

data class SharedRouteId(@JsonValue val externalized: String) : Serializable {
    fun toInternalRouteId(): UUID {
        // Throws IllegalArgumentException unless the text is a bare UUID.
        return UUID.fromString(externalized)
    }

    fun toGtfsRouteId(): String {
        // Takes the third colon-separated part, so "GRI:feed:42" gives "42"; a routeId containing
        // ":" is cut at that colon.
        return externalized.split(":")[2]
    }

    companion object {
        @JsonCreator
        fun fromString(externalized: String): SharedRouteId {
            return SharedRouteId(externalized)
        }

        fun fromInternalRouteId(routeId: UUID): SharedRouteId {
            return SharedRouteId(routeId.toString())
        }

        fun fromInternalRouteGroupId(routeGroupId: UUID): SharedRouteId {
            return SharedRouteId("IRGI:$routeGroupId")
        }

        fun fromGtfs(sourceId: String, routeId: String): SharedRouteId {
            return SharedRouteId("GRI:$sourceId:$routeId")
        }
    }
}
