/*
 * Describes one bay of a stop: the bay's own stop UUID, its location, the UUID of its parent stop,
 * and a name.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LatLng
import java.util.UUID

data class StopBay @JsonCreator constructor(
    @JsonProperty("stopId") val stopId: UUID,
    @JsonProperty("location") val location: LatLng,
    @JsonProperty("parentStop") val parentStop: UUID,
    @JsonProperty("name") val name: String,
)
