package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LatLng
import java.io.Serializable
import java.util.UUID

/**
 * A stop where an on-demand ride picks up or drops off. Equal stops are the same map marker.
 */
data class DraftUserOnDemandStop @JsonCreator constructor(
    @JsonProperty("stopId") @get:JsonProperty("stopId") val stopId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("location") @get:JsonProperty("location") val location: LatLng,
) : Serializable
