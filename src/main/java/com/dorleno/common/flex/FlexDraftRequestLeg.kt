/*
 * Jackson-mapped, serializable single trip leg: a pickup PlanLocation, a dropoff PlanLocation, and
 * the counts of seated passengers, wheelchair passengers and bicycles for that leg.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.plan.PlanLocation
import java.io.Serializable

/**
 * Counts are stored as given with no range checks; FlexDraftRequestBuilder copies its same three
 * counts into every leg it creates.
 */
data class FlexDraftRequestLeg @JsonCreator constructor(
    @JsonProperty("pickupPoint") @get:JsonProperty("pickupPoint") val pickupPoint: PlanLocation,
    @JsonProperty("dropoffPoint") @get:JsonProperty("dropoffPoint") val dropoffPoint: PlanLocation,
    @JsonProperty("seatedPassengers") @get:JsonProperty("seatedPassengers") val seatedPassengers: Int,
    @JsonProperty("wheelchairPassengers") @get:JsonProperty("wheelchairPassengers") val wheelchairPassengers: Int,
    @JsonProperty("bicycles") @get:JsonProperty("bicycles") val bicycles: Int) : Serializable
