/*
 * Describes one leg of a flex request: pickup and drop-off points, flex route ids in ranked list
 * order, and counts of seated passengers, wheelchair passengers and bicycles.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.plan.PlanLocation
import java.io.Serializable
import java.util.UUID

data class FlexRequestLeg
/**
 * The three counts are plain Ints with no range check here, so zero or negative values pass
 * through serialization unchanged, and an empty route id list is accepted.
 */
@JsonCreator constructor(
    @get:JsonProperty("pickupPoint") @param:JsonProperty("pickupPoint") val pickupPoint: PlanLocation,
    @get:JsonProperty("dropoffPoint") @param:JsonProperty("dropoffPoint") val dropoffPoint: PlanLocation,
    @get:JsonProperty("rankedFlexRouteIds") @param:JsonProperty("rankedFlexRouteIds") val rankedFlexRouteIds: List<UUID>,
    @get:JsonProperty("seatedPassengers") @param:JsonProperty("seatedPassengers") val seatedPassengers: Int,
    @get:JsonProperty("wheelchairPassengers") @param:JsonProperty("wheelchairPassengers") val wheelchairPassengers: Int,
    @get:JsonProperty("bicycles") @param:JsonProperty("bicycles") val bicycles: Int
) : Serializable
