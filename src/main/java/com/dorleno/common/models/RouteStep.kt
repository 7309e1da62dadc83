package com.dorleno.common.models

import com.dorleno.common.utils.LatLng
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * One step of a routed path: path holds its points in order.
 */
data class RouteStep @JsonCreator constructor(
    @JsonProperty("path") @get:JsonProperty("path") val path: List<LatLng>,
    @JsonProperty("distanceMeters") @get:JsonProperty("distanceMeters") val distanceMeters: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
