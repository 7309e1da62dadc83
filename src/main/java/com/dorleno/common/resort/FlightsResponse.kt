/*
 * Top-level JSON reply holding two separate lists of Flight: arrivals and departures.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FlightsResponse @JsonCreator constructor(
    @param:JsonProperty("arrivals") val arrivals: List<Flight>,
    @param:JsonProperty("departures") val departures: List<Flight>,
)
