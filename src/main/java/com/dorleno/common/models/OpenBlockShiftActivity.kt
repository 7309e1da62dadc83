/*
 * Describes an open block as a ShiftActivity with a start time, an end time and polymorphic
 * details, and can go through both Jackson and Java serialization.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable

/**
 * Jackson writes and matches this class under the given name when it appears as a ShiftActivity
 * subtype, and the param and getter annotations fix the JSON keys for reading and for writing.
 */
@JsonTypeName("OpenBlockActivity")
data class OpenBlockShiftActivity @JsonCreator constructor(
    @param:JsonProperty("openBlockStart") @get:JsonProperty("openBlockStart") val openBlockStart: TimeOfDay,
    @param:JsonProperty("openBlockEnd") @get:JsonProperty("openBlockEnd") val openBlockEnd: TimeOfDay,
    @param:JsonProperty("openBlockDetails") @get:JsonProperty("openBlockDetails") val openBlockDetails: OpenBlockDetails
) : ShiftActivity, Serializable
