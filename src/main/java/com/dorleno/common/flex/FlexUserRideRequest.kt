/*
 * Represents one ride request record with its state, optional unfulfilled reason, pickup and
 * drop-off points, traveller counts, request time and routes, as delivered in the rides list of a
 * flex response.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.plan.PlanLocation
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.Date
import java.util.UUID

data class FlexUserRideRequest
/**
 * Only the constructor parameters carry JsonProperty, and the JSON key
 * onDemandFlexUserRideRequestState fills the property named state; unfulfilledReason and userId
 * are the only nullable fields, so every other key must be present with a value.
 */
@JsonCreator constructor(
    @param:JsonProperty("onDemandFlexUserRideRequestId") val onDemandFlexUserRideRequestId: UUID,
    @param:JsonProperty("regionId") val regionId: UUID,
    @param:JsonProperty("onDemandFlexUserRideRequestState") val state: FlexUserRideRequestState,
    @param:JsonProperty("unfulfilledReason") val unfulfilledReason: String?,
    @param:JsonProperty("day") val day: LocalDate,
    @param:JsonProperty("userId") val userId: UUID?,
    @param:JsonProperty("pickupPoint") val pickupPoint: PlanLocation,
    @param:JsonProperty("dropoffPoint") val dropoffPoint: PlanLocation,
    @param:JsonProperty("passengers") val passengers: Int,
    @param:JsonProperty("wheelchairPassengers") val wheelchairPassengers: Int,
    @param:JsonProperty("bicycles") val bicycles: Int,
    @param:JsonProperty("whenRequested") val whenRequested: Date,
    @param:JsonProperty("routes") val routes: List<FlexUserRideRequestRoute>
) : Serializable
