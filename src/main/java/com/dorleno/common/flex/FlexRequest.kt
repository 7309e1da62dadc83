/*
 * Holds one flex ride request for a region and day as a serializable value with a list of legs;
 * Jackson reads and writes it under fixed JSON property names.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.UUID

data class FlexRequest
/**
 * Getter and parameter carry the same JsonProperty, so one JSON name serves both writing and
 * reading; userId may be null.
 */
@JsonCreator constructor(
    @get:JsonProperty("regionId") @param:JsonProperty("regionId") val regionId: UUID,
    @get:JsonProperty("day") @param:JsonProperty("day") val day: LocalDate,
    @get:JsonProperty("userId") @param:JsonProperty("userId") val userId: UUID?, //optional
    @get:JsonProperty("legs") @param:JsonProperty("legs") val legs: List<FlexRequestLeg>
) : Serializable
