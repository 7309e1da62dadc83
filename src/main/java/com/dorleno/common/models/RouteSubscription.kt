package com.dorleno.common.models

import com.dorleno.common.utils.TimeOfDay
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * A rider's request to be told about a route's departures from a stop at a time of day.
 */
data class RouteSubscription @JsonCreator constructor(
    @JsonProperty("routeSubscriptionId") @get:JsonProperty("routeSubscriptionId") val routeSubscriptionId: UUID,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("routeId") @get:JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("stopId") @get:JsonProperty("stopId") val stopId: UUID,
    @JsonProperty("arrivalTime") @get:JsonProperty("arrivalTime") val arrivalTime: TimeOfDay
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
