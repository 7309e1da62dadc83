package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.plan.CommuteTravelMode
import com.dorleno.common.plan.PlanLocation
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * One rider's on-demand ride: from startPoint, travelling (travelMode) to pickupStop, riding to
 * dropoffStop, then on to endPoint. The legs before pickup and after dropoff exist only when their
 * ids are present. A ride on a flex route carries that route's ride id and name.
 */
data class UserOnDemandRide @JsonCreator constructor(
    @JsonProperty("userOnDemandRideId") @get:JsonProperty("userOnDemandRideId") val userOnDemandRideId: UUID,
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: Optional<UUID> = Optional.absent(),
    @JsonProperty("startPoint") @get:JsonProperty("startPoint") val startPoint: PlanLocation,
    @JsonProperty("endPoint") @get:JsonProperty("endPoint") val endPoint: PlanLocation,
    @JsonProperty("passengers") @get:JsonProperty("passengers") val passengers: Int,
    @JsonProperty("wheelchairPassengers") @get:JsonProperty("wheelchairPassengers") val wheelchairPassengers: Int,
    @JsonProperty("infantSeatPassengers") @get:JsonProperty("infantSeatPassengers") val infantSeatPassengers: Int,
    @JsonProperty("toddlerSeatPassengers") @get:JsonProperty("toddlerSeatPassengers") val toddlerSeatPassengers: Int,
    @JsonProperty("bicycles") @get:JsonProperty("bicycles") val bicycles: Int,
    @JsonProperty("startTime") @get:JsonProperty("startTime") val startTime: Date,
    @JsonProperty("expectedArrivalTime") @get:JsonProperty("expectedArrivalTime") val expectedArrivalTime: Date,
    @JsonProperty("scheduledPickupTime") @get:JsonProperty("scheduledPickupTime") val scheduledPickupTime: Date,
    @JsonProperty("scheduledDropoffTime") @get:JsonProperty("scheduledDropoffTime") val scheduledDropoffTime: Date,
    @JsonProperty("actualPickupTime") @get:JsonProperty("actualPickupTime") val actualPickupTime: Optional<Date> = Optional.absent(),
    @JsonProperty("actualDropoffTime") @get:JsonProperty("actualDropoffTime") val actualDropoffTime: Optional<Date> = Optional.absent(),
    @JsonProperty("onDemandRideId") @get:JsonProperty("onDemandRideId") val onDemandRideId: OnDemandRideId,
    @JsonProperty("pickupStop") @get:JsonProperty("pickupStop") val pickupStop: DraftUserOnDemandStop,
    @JsonProperty("dropoffStop") @get:JsonProperty("dropoffStop") val dropoffStop: DraftUserOnDemandStop,
    @JsonProperty("prePickupLegId") @get:JsonProperty("prePickupLegId") val prePickupLegId: Optional<UUID> = Optional.absent(),
    @JsonProperty("postDropoffLegId") @get:JsonProperty("postDropoffLegId") val postDropoffLegId: Optional<UUID> = Optional.absent(),
    @JsonProperty("state") @get:JsonProperty("state") val state: UserOnDemandRideState,
    @JsonProperty("travelMode") @get:JsonProperty("travelMode") val travelMode: CommuteTravelMode,
    @JsonProperty("pickupComment") @get:JsonProperty("pickupComment") val pickupComment: Optional<String> = Optional.absent(),
    @JsonProperty("onDemandFlexUserRideId") @get:JsonProperty("onDemandFlexUserRideId") val onDemandFlexUserRideId: Optional<UUID> = Optional.absent(),
    @JsonProperty("onDemandFlexRouteName") @get:JsonProperty("onDemandFlexRouteName") val onDemandFlexRouteName: Optional<String> = Optional.absent(),
) : Serializable
