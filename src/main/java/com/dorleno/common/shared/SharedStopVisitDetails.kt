/*
 * Timing of one stop visit for Jackson and Java serialization: arrival and departure may each be
 * null, while timepoint is a plain boolean.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable

data class SharedStopVisitDetails @JsonCreator constructor(
    @JsonProperty("arrivalTime")
    val arrivalTime: TimeOfDay?,

    @JsonProperty("departureTime")
    val departureTime: TimeOfDay?,

    @JsonProperty("timepoint")
    val timepoint: Boolean
) : Serializable
