/*
 * An immutable record of one user's on-demand ride that Jackson builds from JSON. It holds the
 * ride's ids, start and end points, passenger and equipment counts, requested, scheduled and
 * actual times, state and travel mode, plus driver and vehicle details. Nothing in it is computed:
 * each value is stored exactly as it is read.
 */
package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.plan.CommuteTravelMode
import com.dorleno.common.plan.PlanLocation
import java.util.Date
import java.util.UUID

data class UserOnDemandRideForGreeter @JsonCreator constructor(
  @JsonProperty("userOnDemandRideId") val userOnDemandRideId: UUID,
  @JsonProperty("regionId") val regionId: UUID,
  @JsonProperty("userId") val userId: UUID?,
  @JsonProperty("riderDisplayName") val riderDisplayName: String?,
  @JsonProperty("startPoint") val startPoint: PlanLocation,
  @JsonProperty("endPoint") val endPoint: PlanLocation,
  @JsonProperty("requestStartTime") val requestStartTime: Date?,
  @JsonProperty("requestEndTime") val requestEndTime: Date?,
  @JsonProperty("passengers") val passengers: Int,
  @JsonProperty("wheelchairPassengers") val wheelchairPassengers: Int,
  @JsonProperty("infantSeatPassengers") val infantSeatPassengers: Int,
  @JsonProperty("toddlerSeatPassengers") val toddlerSeatPassengers: Int,
  @JsonProperty("bicycles") val bicycles: Int,
  @JsonProperty("startTime") val startTime: Date,
  @JsonProperty("expectedArrivalTime") val expectedArrivalTime: Date,
  @JsonProperty("scheduledPickupTime") val scheduledPickupTime: Date,
  @JsonProperty("scheduledDropoffTime") val scheduledDropoffTime: Date,
  @JsonProperty("actualPickupTime") val actualPickupTime: Date?,
  @JsonProperty("actualDropoffTime") val actualDropoffTime: Date?,
  @JsonProperty("onDemandRideId") val onDemandRideId: OnDemandRideId,
  @JsonProperty("pickupStopId") val pickupStopId: UUID,
  @JsonProperty("dropoffStopId") val dropoffStopId: UUID,
  @JsonProperty("prePickupLegId") val prePickupLegId: UUID?,
  @JsonProperty("postDropoffLegId") val postDropoffLegId: UUID?,
  @JsonProperty("state") val state: UserOnDemandRideState,
  @JsonProperty("travelMode") val travelMode: CommuteTravelMode,
  @JsonProperty("pickupComment") val pickupComment: String?,
  @JsonProperty("onDemandFlexUserRideId") val onDemandFlexUserRideId: UUID?,
  @JsonProperty("changedAt") val changedAt: Date,
  @JsonProperty("expectedPickupStopArrivalTime") val expectedPickupStopArrivalTime: Date?,
  @JsonProperty("actualPickupStopArrivalTime") val actualPickupStopArrivalTime: Date?,
  @JsonProperty("driverName") val driverName: String?,
  @JsonProperty("vehicleName") val vehicleName: String?,
  @JsonProperty("licensePlate") val licensePlate: String?,
  @JsonProperty("limitToVehicleId") val limitToVehicleId: UUID?,
)
