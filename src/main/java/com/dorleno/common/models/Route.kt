package com.dorleno.common.models

import com.dorleno.common.shared.SharedRoute
import com.dorleno.common.shared.SharedRouteId
import com.dorleno.common.utils.RgbColor
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * A fixed route. publicName is the rider-facing name; name is the operator's. lateNoticeWarnTimeSec is how long before a ride's start live vehicle positions are shown.
 */
data class Route @JsonCreator constructor(
    @JsonProperty("routeId") @get:JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("publicName") @get:JsonProperty("publicName") val publicName: String,
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
    @JsonProperty("color") @get:JsonProperty("color") val color: RgbColor,
    @JsonProperty("routeUrl") @get:JsonProperty("routeUrl") val routeUrl: Optional<String>,
    @JsonProperty("lateNoticeWarnTimeSec") @get:JsonProperty("lateNoticeWarnTimeSec") val lateNoticeWarnTimeSec: Int,
    @JsonProperty("routeType") @get:JsonProperty("routeType") val routeType: RouteType
) : SharedRoute, Serializable {
    override val sharedRouteId: SharedRouteId
        get() = SharedRouteId.fromInternalRouteId(routeId)

    /** The public name, or the operator's name when the public name is blank. */
    override val displayName: String
        get() = publicName.ifBlank { name }

    companion object {
        private const val serialVersionUID = 1L
    }
}
