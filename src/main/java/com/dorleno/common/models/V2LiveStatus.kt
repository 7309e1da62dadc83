package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date

/**
 * Live state of the rides asked for by a LiveStatusFilter, as of at.
 */
data class V2LiveStatus @JsonCreator constructor(
    @JsonProperty("rides") @get:JsonProperty("rides") val rides: List<V2Ride>,
    @JsonProperty("vehicleStatuses") @get:JsonProperty("vehicleStatuses") val vehicleStatuses: List<VehicleStatus>,
    @JsonProperty("at") @get:JsonProperty("at") val at: Date
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
