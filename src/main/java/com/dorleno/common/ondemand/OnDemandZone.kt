package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LatLng
import java.io.Serializable
import java.util.UUID

/**
 * An area on-demand rides serve; geofence is its boundary, a closed ring of points.
 */
data class OnDemandZone @JsonCreator constructor(
    @JsonProperty("zoneId") @get:JsonProperty("zoneId") val zoneId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("geofence") @get:JsonProperty("geofence") val geofence: List<LatLng>,
) : Serializable
