/*
 * Holds one parking lot of a region, with its name and location; Jackson builds it through the
 * annotated constructor and writes each field back under the same key.
 */
package com.dorleno.common.parking

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LatLng
import java.io.Serializable
import java.util.UUID

data class ParkingLot @JsonCreator constructor(
    @JsonProperty("lotId") @get:JsonProperty("lotId") val lotId: UUID,
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("location") @get:JsonProperty("location") val location: LatLng,
) : Serializable
