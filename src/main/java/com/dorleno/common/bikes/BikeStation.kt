/*
 * Describes one docked bike station; key pairs systemId and stationId.
 */
package com.dorleno.common.bikes

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LatLng
import java.io.Serializable
import java.util.UUID

data class BikeStation @JsonCreator constructor(
    @JsonProperty("systemId") @get:JsonProperty("systemId") val systemId: UUID,
    @JsonProperty("stationId") @get:JsonProperty("stationId") val stationId: String,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("location") @get:JsonProperty("location") val location: LatLng,
) : Serializable {
    /**
     * Built anew on each read and has no backing field, so it is not part of equals or Java
     * serialization.
     */
    val key: BikeStationKey
        get() = BikeStationKey(systemId, stationId)
}
