/*
 * Holds one point of a shape: its location, its sequence position and an optional distance
 * traveled, readable by Jackson and Java serialization.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LatLng

import java.io.Serializable

data class GtfsPoint
@JsonCreator
constructor(
    @JsonProperty("distTraveled")
    val distTraveled: Double?,
    @JsonProperty("sequence")
    val sequence: Int,
    @JsonProperty("location")
    val location: LatLng,
) : Serializable
