package com.dorleno.common.parking

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LatLng
import java.io.Serializable
import java.util.UUID

/**
 * A lot with the occupancy of each of its zones.
 */
data class ParkingLotStatus @JsonCreator constructor(
    @JsonProperty("id") @get:JsonProperty("id") val id: UUID,
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("location") @get:JsonProperty("location") val location: LatLng,
    @JsonProperty("zoneBreakdowns") @get:JsonProperty("zoneBreakdowns") val zoneBreakdowns: List<ParkingLotZoneStatus>,
) : Serializable
