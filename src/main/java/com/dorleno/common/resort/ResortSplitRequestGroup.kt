/*
 * Holds one request group as JSON: a list of passenger updates, the id of the lead passenger and a
 * list of supplement ids, all read through the annotated constructor.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class ResortSplitRequestGroup
@JsonCreator
constructor(
    @param:JsonProperty("passengers") @get:JsonProperty("passengers") val passengers: List<ResortSplitPassengerUpdate>,
    @param:JsonProperty("leadPassengerId") @get:JsonProperty("leadPassengerId") val leadPassengerId: UUID,
    @param:JsonProperty("resortOrderItemSupplementIds") @get:JsonProperty("resortOrderItemSupplementIds")
    val supplementIds: List<UUID>
) : Serializable
