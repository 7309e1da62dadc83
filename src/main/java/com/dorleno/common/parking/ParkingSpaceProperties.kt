package com.dorleno.common.parking

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The kind of space asked for; the same space type with and without EV charging differ.
 */
data class ParkingSpaceProperties @JsonCreator constructor(
    @JsonProperty("spaceType") @get:JsonProperty("spaceType") val spaceType: SpaceType,
    @JsonProperty("evCharging") @get:JsonProperty("evCharging") val evCharging: Boolean,
) : Serializable
