package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Used while on a trip but away from a stop, when enabled. Only enabled is non-null; the three
 * Luminator fields may be absent.
 */
data class AwayFromStopLuminatorHeadsigns @JsonCreator constructor(
    @JsonProperty("enabled") @get:JsonProperty("enabled") val enabled: Boolean,
    @JsonProperty("luminatorDestinationA") @get:JsonProperty("luminatorDestinationA") val luminatorDestinationA: String?,
    @JsonProperty("luminatorRouteCode") @get:JsonProperty("luminatorRouteCode") val luminatorRouteCode: String?,
    @JsonProperty("luminatorRunNumber") @get:JsonProperty("luminatorRunNumber") val luminatorRunNumber: String?
)
