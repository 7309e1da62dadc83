/*
 * Names one stop, a list of order item ids and an on-demand ride for a draft request, built by
 * Jackson through the annotated constructor.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.ondemand.OnDemandRideId
import java.io.Serializable
import java.util.UUID

/**
 * The getter annotation writes orderItemIds under the JSON key resortOrderItemIds.
 */
data class FullManualOverrideDraftRequest @JsonCreator constructor(
    @get:JsonProperty("stopId") val stopId: UUID,
    @get:JsonProperty("resortOrderItemIds") val orderItemIds: List<UUID>,
    @get:JsonProperty("onDemandRideId") val onDemandRideId: OnDemandRideId
) : Serializable
