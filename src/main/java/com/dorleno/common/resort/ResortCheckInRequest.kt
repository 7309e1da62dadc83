/*
 * Carries a check-in at one stop for a batch of order items, with an optional on-demand ride and
 * two flags; each field uses the same JSON key for reading and writing.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.ondemand.OnDemandRideId
import java.io.Serializable
import java.util.UUID

/**
 * onDemandRideId is the only nullable field, while relaxConstraints and makeWay are non-null flags
 * sent with every request.
 */
data class ResortCheckInRequest @JsonCreator constructor(
    @param:JsonProperty(
        "stopId"
    ) @get:JsonProperty("stopId") val stopId: UUID,
    @param:JsonProperty(
        "requests"
    ) @get:JsonProperty("requests") val requests: List<ResortOrderItemCheckInRequest>,
    @param:JsonProperty("onDemandRideId") @get:JsonProperty("onDemandRideId") val onDemandRideId: OnDemandRideId?,
    @param:JsonProperty("relaxConstraints") @get:JsonProperty("relaxConstraints") val relaxConstraints: Boolean,
    @param:JsonProperty("makeWay") @get:JsonProperty("makeWay") val makeWay: Boolean
) : Serializable
