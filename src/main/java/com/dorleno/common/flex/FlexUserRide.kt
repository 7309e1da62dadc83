/*
 * Immutable record of one user's booked ride in a region on a given day. It holds the pickup and
 * dropoff locations, optional scheduled times, party counts and a state. Jackson builds it only
 * through the annotated constructor.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.plan.PlanLocation
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.Date
import java.util.UUID

data class FlexUserRide
/**
 * userId and both scheduled times may be null. The state comes from the onDemandFlexUserRideState
 * key, which passes through FlexUserRideState.fromRawValue, so an unrecognised string becomes
 * UNKNOWN rather than failing.
 */
@JsonCreator
constructor(
    @JsonProperty("onDemandFlexUserRideId")
    val onDemandFlexUserRideId: UUID,
    @JsonProperty("regionId")
    val regionId: UUID,
    @JsonProperty("day")
    val day: LocalDate,
    @JsonProperty("userId")
    val userId: UUID?,
    @JsonProperty("pickupPoint")
    val pickupPoint: PlanLocation,
    @JsonProperty("dropoffPoint")
    val dropoffPoint: PlanLocation,

    @JsonProperty("scheduledPickupTime")
    val scheduledPickupTime: Date?,
    @JsonProperty("scheduledDropoffTime")
    val scheduledDropoffTime: Date?,

    @JsonProperty("passengers")
    val passengers: Int,
    @JsonProperty("wheelchairPassengers")
    val wheelchairPassengers: Int,
    @JsonProperty("bicycles")
    val bicycles: Int,

    @JsonProperty("onDemandFlexUserRideState")
    val state: FlexUserRideState,
) : Serializable
