/*
 * Places one dockless bike at a location; key scopes its id by systemId.
 */
package com.dorleno.common.bikes

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LatLng
import java.io.Serializable
import java.util.UUID

data class DocklessBike @JsonCreator constructor(
    @JsonProperty("systemId") @get:JsonProperty("systemId") val systemId: UUID,
    @JsonProperty("bikeId") @get:JsonProperty("bikeId") val bikeId: String,
    @JsonProperty("location") @get:JsonProperty("location") val location: LatLng,
) : Serializable {
    /**
     * Not stored; each read builds a new key that equals any other built from the same two values.
     */
    val key: DocklessBikeKey
        get() = DocklessBikeKey(systemId, bikeId)
}
