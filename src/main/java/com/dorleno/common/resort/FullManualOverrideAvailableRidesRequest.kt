/*
 * Request for the rides available for manual override at one stop, covering the given order items.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class FullManualOverrideAvailableRidesRequest @JsonCreator constructor(
    @get:JsonProperty("stopId")
    val stopId: UUID,

    @get:JsonProperty("resortOrderItemIds")
    val orderItemIds: List<UUID>,
) : Serializable
