/*
 * Holds the ride, vehicle, shift, optional driver and placeholder details as a Jackson-mapped
 * record. It has the same identity fields as MakeWayCandidate but no times, locations or affected
 * rides.
 */
package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.PlaceholderVehicleInfo
import java.util.UUID

/**
 * Each JSON key matches its property name for both reading and writing.
 */
data class NearbyNonCandidate(
    @JsonProperty("onDemandRideId") @get:JsonProperty("onDemandRideId") val onDemandRideId: OnDemandRideId,
    @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: UUID,
    @JsonProperty("driverId") @get:JsonProperty("driverId") val driverId: UUID?,
    @JsonProperty("shiftId") @get:JsonProperty("shiftId") val shiftId: UUID,
    @JsonProperty("shiftName") @get:JsonProperty("shiftName") val shiftName: String,
    @JsonProperty("placeholderVehicleInfo") @get:JsonProperty("placeholderVehicleInfo") val placeholderVehicleInfo: PlaceholderVehicleInfo?
)
