/*
 * Saves a user's trip as a start and an end PlanLocation under favoritePlanId; equality compares
 * all four fields, so swapping start and end gives a different value.
 */
package com.dorleno.common.favorites

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.plan.PlanLocation
import java.io.Serializable
import java.util.UUID

data class FavoritePlan @JsonCreator constructor(
    @JsonProperty("favoritePlanId") @get:JsonProperty("favoritePlanId") val favoritePlanId: UUID,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("startLocation") @get:JsonProperty("startLocation") val startLocation: PlanLocation,
    @JsonProperty("endLocation") @get:JsonProperty("endLocation") val endLocation: PlanLocation,
) : Serializable
