package com.dorleno.common.parking

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Occupancy of one zone of a lot.
 */
data class ParkingLotZoneStatus @JsonCreator constructor(
    @JsonProperty("zoneId") @get:JsonProperty("zoneId") val zoneId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("capacity") @get:JsonProperty("capacity") val capacity: Int,
    @JsonProperty("available") @get:JsonProperty("available") val available: Int,
) : Serializable
