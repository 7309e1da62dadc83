package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.models.RideId
import java.util.Date
import java.util.UUID

/**
 * A ride on a scheduled trip of a route, from boarding at departureStopId to alighting at
 * arrivalStopId.
 */
@JsonTypeName("OnRouteScheduledStep")
data class OnRouteScheduledStep @JsonCreator constructor(
    @JsonProperty("routeId") @get:JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("rideId") @get:JsonProperty("rideId") val rideId: RideId,
    @JsonProperty("departureStopId") @get:JsonProperty("departureStopId") val departureStopId: UUID,
    @JsonProperty("departureTime") @get:JsonProperty("departureTime") val departureTime: Date,
    @JsonProperty("arrivalStopId") @get:JsonProperty("arrivalStopId") val arrivalStopId: UUID,
    @JsonProperty("arrivalTime") @get:JsonProperty("arrivalTime") val arrivalTime: Date,
) : CommuteStep
