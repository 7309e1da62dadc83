package com.dorleno.common.models

import com.dorleno.common.utils.DayOfWeek
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableSet
import java.io.Serializable
import java.util.UUID

/**
 * The part of a RouteService the trip screens need. daysOfWeek is an ImmutableSet so it can go into an Intent as it is.
 */
data class RouteServiceLite @JsonCreator constructor(
    @JsonProperty("routeServiceId") @get:JsonProperty("routeServiceId") val routeServiceId: UUID,
    @JsonProperty("daysOfWeek") @get:JsonProperty("daysOfWeek") val daysOfWeek: ImmutableSet<DayOfWeek>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
