/*
 * Carries one rider's on-demand ride as an admin-facing snapshot: where and when it was requested,
 * how many passengers and what equipment it needs, its scheduled and actual pickup and dropoff
 * times, the stops and legs it links to, and its state and travel mode. Jackson builds it from
 * JSON through the annotated constructor. Each parameter binds to the JSON property of the same
 * name. Being a data class, equality and copy cover every field.
 */
package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.plan.CommuteTravelMode
import com.dorleno.common.plan.PlanLocation
import java.util.Date
import java.util.UUID

/**
 * Nullable parameters accept a missing or null JSON value. A null or missing value for a non-null
 * object parameter fails deserialization at Kotlin's constructor null checks. The Int counts are
 * primitives, which Jackson's default settings fill with 0 when they are absent.
 */
data class UserOnDemandRideForAdmin @JsonCreator constructor(
    @JsonProperty(value = "userOnDemandRideId") val userOnDemandRideId: UUID,
    @JsonProperty(value = "regionId") val regionId: UUID,
    @JsonProperty(value = "userId") val userId: UUID?,
    @JsonProperty(value = "riderDisplayName") val riderDisplayName: String?,
    @JsonProperty(value = "startPoint") val startPoint: PlanLocation,
    @JsonProperty(value = "endPoint") val endPoint: PlanLocation,
    @JsonProperty(value = "requestStartTime") val requestStartTime: Date?,
    @JsonProperty(value = "requestEndTime") val requestEndTime: Date?,
    @JsonProperty(value = "passengers") val passengers: Int,
    @JsonProperty(value = "wheelchairPassengers") val wheelchairPassengers: Int,
    @JsonProperty(value = "infantSeatPassengers") val infantSeatPassengers: Int,
    @JsonProperty(value = "toddlerSeatPassengers") val toddlerSeatPassengers: Int,
    @JsonProperty(value = "bicycles") val bicycles: Int,
    @JsonProperty(value = "startTime") val startTime: Date,
    @JsonProperty(value = "expectedArrivalTime") val expectedArrivalTime: Date,
    @JsonProperty(value = "scheduledPickupTime") val scheduledPickupTime: Date,
    @JsonProperty(value = "scheduledDropoffTime") val scheduledDropoffTime: Date,
    @JsonProperty(value = "actualPickupTime") val actualPickupTime: Date?,
    @JsonProperty(value = "actualDropoffTime") val actualDropoffTime: Date?,
    @JsonProperty(value = "onDemandRideId") val onDemandRideId: OnDemandRideId,
    @JsonProperty(value = "pickupStopId") val pickupStopId: UUID,
    @JsonProperty(value = "dropoffStopId") val dropoffStopId: UUID,
    @JsonProperty(value = "prePickupLegId") val prePickupLegId: UUID?,
    @JsonProperty(value = "postDropoffLegId") val postDropoffLegId: UUID?,
    @JsonProperty(value = "state") val state: UserOnDemandRideState,
    @JsonProperty(value = "travelMode") val travelMode: CommuteTravelMode,
    @JsonProperty(value = "pickupComment") val pickupComment: String?,
    @JsonProperty(value = "onDemandFlexUserRideId") val onDemandFlexUserRideId: UUID?
)
