package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Times for departing flights.
 */
data class OagDepartureTime @JsonCreator constructor(
    @param:JsonProperty("outGate") val outGate: OagTime?,
    @param:JsonProperty("offGround") val offGround: OagTime?,
    @param:JsonProperty("outGateTimeliness") val outGateTimeliness: OagTimeliness?,
    @param:JsonProperty("outGateVariation") val outGateVariation: Int,
) : Serializable
