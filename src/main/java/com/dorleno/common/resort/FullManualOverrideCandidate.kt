/*
 * Describes one candidate assignment of an on-demand ride for a full manual override, built by
 * Jackson through the annotated constructor. It carries the planned times and locations, an
 * optional vehicle, driver and shift, and the user rides that the change would affect.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.PlaceholderVehicleInfo
import com.dorleno.common.ondemand.OnDemandRideId
import com.dorleno.common.plan.PlanLocation
import java.io.Serializable
import java.util.Date
import java.util.UUID

data class FullManualOverrideCandidate @JsonCreator constructor(
  @JsonProperty("startTime") val startTime: Date,
  @JsonProperty("expectedArrivalTime") val expectedArrivalTime: Date,
  @JsonProperty("pickupTime") val pickupTime: Date,
  @JsonProperty("dropoffTime") val dropoffTime: Date,
  @JsonProperty("pickupLocation") val pickupLocation: PlanLocation,
  @JsonProperty("dropoffLocation") val dropoffLocation: PlanLocation,
  @JsonProperty("onDemandRideId") val onDemandRideId: OnDemandRideId,
  @JsonProperty("vehicleId") val vehicleId: UUID?,
  @JsonProperty("driverId") val driverId: UUID?,
  @JsonProperty("shiftId") val shiftId: UUID?,
  @JsonProperty("shiftName") val shiftName: String?,
  @JsonProperty("impactedUserRides") val impactedUserRides: List<FullManualOverrideImpactedUserOnDemandRide>,
  @JsonProperty("placeholderVehicleInfo") val placeholderVehicleInfo: PlaceholderVehicleInfo?,
): Serializable
