package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class Vehicle @JsonCreator constructor(
    @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
