package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Arrival times of a flight; both [actualTime] and [estimatedTime] are optional and may be absent.
 */
data class OagArrival
    /**
     * Both are nullable, so an arrival with neither time deserializes with both fields null.
     */
    @JsonCreator
    constructor(
        @JsonProperty("actualTime") val actualTime: OagArrivalTime?,
        @JsonProperty("estimatedTime") val estimatedTime: OagArrivalTime?
    ) : Serializable
