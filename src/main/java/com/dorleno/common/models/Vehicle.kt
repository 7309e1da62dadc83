package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class Vehicle @JsonCreator constructor(
    @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    /** Whether safe-distancing rules are in force on this vehicle (the stop-on-ride card says so). */
    @JsonProperty("safeDistancing") @get:JsonProperty("safeDistancing") val safeDistancing: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
