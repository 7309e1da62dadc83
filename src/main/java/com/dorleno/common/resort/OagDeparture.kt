package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Departure information for flights.
 */
data class OagDeparture @JsonCreator constructor(
    /** Actual departure times. */
    @param:JsonProperty("actualTime") val actualTime: OagDepartureTime?,
    /** Estimated departure times. */
    @param:JsonProperty("estimatedTime") val estimatedTime: OagDepartureTime?,
) : Serializable
