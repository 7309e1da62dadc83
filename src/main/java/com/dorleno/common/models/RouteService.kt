/*
 * Links a service pattern to its route by routeId. Its days are a Guava ImmutableSet, so each day
 * appears at most once and the set cannot change after deserialization. RouteServiceLite carries
 * the same id and days without routeId.
 */
package com.dorleno.common.models

import com.dorleno.common.utils.DayOfWeek
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableSet
import java.io.Serializable
import java.util.UUID

/**
 * A service pattern of a route, e.g. its weekday schedule.
 */
data class RouteService @JsonCreator constructor(
    @JsonProperty("routeServiceId") @get:JsonProperty("routeServiceId") val routeServiceId: UUID,
    @JsonProperty("routeId") @get:JsonProperty("routeId") val routeId: UUID,
    @JsonProperty("daysOfWeek") @get:JsonProperty("daysOfWeek") val daysOfWeek: ImmutableSet<DayOfWeek>
) : Serializable {
    companion object {
        /**
         * Pinned so serialized copies stay readable.
         */
        private const val serialVersionUID = 1L
    }
}
