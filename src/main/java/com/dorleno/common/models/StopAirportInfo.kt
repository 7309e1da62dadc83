/*
 * Holds an airport code and a terminal as a java.io.Serializable value, and Jackson reads and
 * writes both under the same key names.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class StopAirportInfo @JsonCreator constructor(
    @JsonProperty("airportCode") @get:JsonProperty("airportCode") val airportCode: String,
    @JsonProperty("terminal") @get:JsonProperty("terminal") val terminal: String,
) : Serializable
