/*
 * Bundles the bike stations and dockless bikes of one result under the keys "bikeStations" and
 * "docklessBikes", used for both reading and writing JSON.
 */
package com.dorleno.common.bikes

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class BikeResults @JsonCreator constructor(
    @JsonProperty("bikeStations") @get:JsonProperty("bikeStations") val bikeStations: List<BikeStation>,
    @JsonProperty("docklessBikes") @get:JsonProperty("docklessBikes") val docklessBikes: List<DocklessBike>,
) : Serializable
