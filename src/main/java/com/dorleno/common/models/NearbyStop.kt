/*
 * Concrete type the Nearby interface deserializes into: a StopScreen plus its distance. The
 * distance field is private, so getDistanceMeters is its only accessor.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** A stop near the rider with its upcoming departures. */
data class NearbyStop @JsonCreator constructor(
    @JsonProperty("stopScreen") @get:JsonProperty("stopScreen") val stopScreen: StopScreen,
    @JsonProperty("distanceMeters") private val distanceMeters: Double
) : Nearby, Serializable {

    /**
     * Makes serialization write the distance under the same distanceMeters key the constructor
     * reads, so a round trip keeps it.
     */
    @JsonProperty("distanceMeters")
    override fun getDistanceMeters(): Double = distanceMeters

    companion object {
        private const val serialVersionUID = 1L
    }
}
