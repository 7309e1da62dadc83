/*
 * Pairs a flight's local and UTC times of day, both read from JSON; FlightOrigin uses only utc.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable

data class FlightTime @JsonCreator constructor(
    @param:JsonProperty("local") val local: TimeOfDay,
    @param:JsonProperty("utc") val utc: TimeOfDay
) : Serializable
