/*
 * Describes a span of open-service shift time from start to end, with its block details,
 * deserializable by Jackson and Java-serializable.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.OpenBlockDetails
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable

/**
 * No check here keeps start before end.
 */
data class OpenServiceShiftActivity @JsonCreator constructor(
    @JsonProperty("start") val start: TimeOfDay,
    @JsonProperty("end") val end: TimeOfDay,
    @JsonProperty("details") val details: OpenBlockDetails,
) : Serializable {
}
