/*
 * Describes a vehicle by licence plate with optional make, model, color and placard, each
 * defaulting to an empty string when left out of a Kotlin call; the JSON keys match the property
 * names both ways.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class BlockedVehicle @JsonCreator constructor(
    @param:JsonProperty("licensePlate")
    @get:JsonProperty("licensePlate")
    val licensePlate: String,
    @param:JsonProperty("make")
    @get:JsonProperty("make")
    val make: String = "",
    @param:JsonProperty("model")
    @get:JsonProperty("model")
    val model: String = "",
    @param:JsonProperty("color")
    @get:JsonProperty("color")
    val color: String = "",
    @param:JsonProperty("placard")
    @get:JsonProperty("placard")
    val placard: String = ""
) : Serializable
