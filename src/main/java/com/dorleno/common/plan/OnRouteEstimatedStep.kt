package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.util.Date
import java.util.UUID

/**
 * A ride on a route without a timetable; the times are estimates.
 */
@JsonTypeName("OnRouteEstimatedStep")
data class OnRouteEstimatedStep @JsonCreator constructor(
    @JsonProperty("routeId") @get:JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("departureStopId") @get:JsonProperty("departureStopId") val departureStopId: UUID,
    @JsonProperty("departureTime") @get:JsonProperty("departureTime") val departureTime: Date,
    @JsonProperty("arrivalStopId") @get:JsonProperty("arrivalStopId") val arrivalStopId: UUID,
    @JsonProperty("arrivalTime") @get:JsonProperty("arrivalTime") val arrivalTime: Date,
) : CommuteStep
