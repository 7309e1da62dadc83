/*
 * Holds a latitude and longitude that Jackson reads and writes as a JSON object with "lat" and
 * "lng" keys, and that Java serialization can store.
 */
package com.dorleno.common.utils

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** A WGS 84 position in degrees. */
data class LatLng @JsonCreator constructor(
    @JsonProperty("lat") @get:JsonProperty("lat") val lat: Double,
    @JsonProperty("lng") @get:JsonProperty("lng") val lng: Double
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
