/*
 * Describes one candidate on-demand ride offered to a user as an immutable value that is written
 * to and read from JSON.
 */
package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.PlaceholderVehicleInfo
import com.dorleno.common.plan.PlanLocation
import java.util.Date
import java.util.UUID

/**
 * Each property carries the same JSON name on its constructor parameter and on its getter, so
 * reading and writing use one field name; this is why pooled appears in JSON as isPooled and not
 * under Jackson's getter-derived name. Only driverId and placeholderVehicleInfo are nullable, and
 * userRides defaults to an empty list when built in Kotlin without it.
 */
data class UserOnDemandRideCandidate(
  @JsonProperty("startTime") @get:JsonProperty("startTime") val startTime: Date,
  @JsonProperty("expectedArrivalTime") @get:JsonProperty("expectedArrivalTime") val expectedArrivalTime: Date,
  @JsonProperty("pickupTime") @get:JsonProperty("pickupTime") val pickupTime: Date,
  @JsonProperty("dropoffTime") @get:JsonProperty("dropoffTime") val dropoffTime: Date,
  @JsonProperty("pickupLocation") @get:JsonProperty("pickupLocation") val pickupLocation: PlanLocation,
  @JsonProperty("dropoffLocation") @get:JsonProperty("dropoffLocation") val dropoffLocation: PlanLocation,
  @JsonProperty("onDemandRideId") @get:JsonProperty("onDemandRideId") val onDemandRideId: OnDemandRideId,
  @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: UUID,
  @JsonProperty("driverId") @get:JsonProperty("driverId") val driverId: UUID?,
  @JsonProperty("shiftId") @get:JsonProperty("shiftId") val shiftId: UUID,
  @JsonProperty("shiftName") @get:JsonProperty("shiftName") val shiftName: String,
  @JsonProperty("userRides") @get:JsonProperty("userRides") val userRides: List<OtherUserOnDemandRide> = listOf(),
  @JsonProperty("isPooled") @get:JsonProperty("isPooled") val pooled: Boolean,
  @JsonProperty("placeholderVehicleInfo") @get:JsonProperty("placeholderVehicleInfo") val placeholderVehicleInfo: PlaceholderVehicleInfo?
)
