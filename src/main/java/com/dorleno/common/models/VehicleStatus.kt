package com.dorleno.common.models

import com.dorleno.common.utils.LatLng
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Where a vehicle was last seen. isLiveDataAvailable is false when its position is stale or unknown.
 */
data class VehicleStatus @JsonCreator constructor(
    @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: UUID,
    @JsonProperty("location") @get:JsonProperty("location") val location: LatLng,
    @JsonProperty("isLiveDataAvailable") @get:JsonProperty("isLiveDataAvailable") val isLiveDataAvailable: Boolean,
    @JsonProperty("at") @get:JsonProperty("at") val at: Date
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
