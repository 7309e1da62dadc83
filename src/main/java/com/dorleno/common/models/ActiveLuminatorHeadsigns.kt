/*
 * Jackson-bound holder for the active Luminator destination, route code and run number strings,
 * each null when absent from the JSON.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ActiveLuminatorHeadsigns @JsonCreator constructor(
    @JsonProperty("luminatorDestinationA") val luminatorDestinationA: String?,
    @JsonProperty("luminatorRouteCode") val luminatorRouteCode: String?,
    @JsonProperty("luminatorRunNumber") val luminatorRunNumber: String?
)
