package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.util.Date
import java.util.UUID

/**
 * A ride on a loop route without a timetable, which comes by every headwaySec seconds; the times
 * are estimates.
 */
@JsonTypeName("OnRouteEstimatedLoop")
data class OnRouteEstimatedLoop @JsonCreator constructor(
    @JsonProperty("routeId") @get:JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("departureStopId") @get:JsonProperty("departureStopId") val departureStopId: UUID,
    @JsonProperty("departureTime") @get:JsonProperty("departureTime") val departureTime: Date,
    @JsonProperty("arrivalStopId") @get:JsonProperty("arrivalStopId") val arrivalStopId: UUID,
    @JsonProperty("arrivalTime") @get:JsonProperty("arrivalTime") val arrivalTime: Date,
    @JsonProperty("headwaySec") @get:JsonProperty("headwaySec") val headwaySec: Int,
) : CommuteStep
