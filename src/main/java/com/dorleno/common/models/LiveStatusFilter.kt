package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Selects the rides and vehicles a live status request reports on.
 */
data class LiveStatusFilter @JsonCreator constructor(
    @JsonProperty("rideIds") @get:JsonProperty("rideIds") val rideIds: Set<RideId>,
    @JsonProperty("vehicleIds") @get:JsonProperty("vehicleIds") val vehicleIds: Set<UUID>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
