/*
 * Groups several routes under one rider-facing line. It implements SharedRoute like Route does,
 * but builds its shared id from the group id through a separate factory. A null, empty or blank
 * publicName, such as "  ", all make displayName fall back to name.
 */
package com.dorleno.common.models

import com.dorleno.common.shared.SharedRoute
import com.dorleno.common.shared.SharedRouteId
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Routes shown to riders as one line.
 */
data class RouteGroup @JsonCreator constructor(
    @JsonProperty("routeGroupId") @get:JsonProperty("routeGroupId") val routeGroupId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("publicName") @get:JsonProperty("publicName") val publicName: String?,
    @JsonProperty("routeIds") @get:JsonProperty("routeIds") val routeIds: List<UUID>
) : SharedRoute, Serializable {
    /**
     * Built with fromInternalRouteGroupId rather than fromInternalRouteId, so a group's id is made
     * differently from a single route's.
     */
    override val sharedRouteId: SharedRouteId
        get() = SharedRouteId.fromInternalRouteGroupId(routeGroupId)

    /** The public name, or the group's name when there is none. */
    override val displayName: String
        get() = publicName?.takeIf { it.isNotBlank() } ?: name

    companion object {
        /**
         * Pinned for Java serialization compatibility.
         */
        private const val serialVersionUID = 1L
    }
}
