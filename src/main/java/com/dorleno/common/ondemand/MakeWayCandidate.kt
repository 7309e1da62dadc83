/*
 * Describes one candidate placement as a Jackson-mapped record: trip times, pickup and dropoff
 * locations, the ride, vehicle, shift and optional driver, and the user rides it affects. Each
 * property has @JsonProperty on both the constructor parameter and the getter, so reading and
 * writing use the same keys.
 */
package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.PlaceholderVehicleInfo
import com.dorleno.common.plan.PlanLocation
import java.util.Date
import java.util.UUID

/**
 * Only driverId and placeholderVehicleInfo accept null. A missing or null value for any other
 * property makes Kotlin's non-null parameter check throw during deserialization.
 */
data class MakeWayCandidate(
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
    @JsonProperty("impactedUserRides") @get:JsonProperty("impactedUserRides") val impactedUserRides: List<ImpactedUserOnDemandRide>,
    @JsonProperty("placeholderVehicleInfo") @get:JsonProperty("placeholderVehicleInfo") val placeholderVehicleInfo: PlaceholderVehicleInfo?
)
