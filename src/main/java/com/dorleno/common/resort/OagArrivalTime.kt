package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Times for arriving flights.
 */
data class OagArrivalTime @JsonCreator constructor(
    @param:JsonProperty("inGate") val inGate: OagTime?,
    @param:JsonProperty("onGround") val onGround: OagTime?,
    @param:JsonProperty("inGateTimeliness") val inGateTimeliness: OagTimeliness?,
    @param:JsonProperty("inGateVariation") val inGateVariation: Int,
) : Serializable
