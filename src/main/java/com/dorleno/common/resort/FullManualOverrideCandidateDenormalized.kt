/*
 * Holds one manual-override candidate as a flat, immutable value: start, arrival, pickup and
 * dropoff times, pickup and dropoff locations, the on-demand ride id and the affected user rides,
 * plus optional shift, placeholder vehicle, vehicle, driver and vendor details.
 */
package com.dorleno.common.resort

import com.dorleno.common.models.FullVehicle
import com.dorleno.common.models.PlaceholderVehicleInfo
import com.dorleno.common.models.User
import com.dorleno.common.models.Vendor
import com.dorleno.common.ondemand.OnDemandRideId
import com.dorleno.common.plan.PlanLocation
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Because it implements java.io.Serializable, every non-null property value must also be
 * serializable for Java serialization of an instance to succeed.
 */
data class FullManualOverrideCandidateDenormalized(
    val startTime: Date,
    val expectedArrivalTime: Date,
    val pickupTime: Date,
    val dropoffTime: Date,
    val pickupLocation: PlanLocation,
    val dropoffLocation: PlanLocation,
    val onDemandRideId: OnDemandRideId,
    val shiftId: UUID?,
    val shiftName: String?,
    val impactedUserRides: List<FullManualOverrideImpactedUserOnDemandRide>,
    val placeholderVehicleInfo: PlaceholderVehicleInfo?,
    val vehicle: FullVehicle?,
    val driver: User?,
    val vehicleVendor: Vendor?
) : Serializable
