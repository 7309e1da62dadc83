/*
 * Holds a carrier code, numeric flight number and suffix, built from JSON through the annotated
 * constructor.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FlightNumber @JsonCreator constructor(
    @param:JsonProperty("carrier") val carrier: String,
    @param:JsonProperty("number") val number: Int,
    @param:JsonProperty("suffix") val suffix: String,
)
