/*
 * Jackson-bound holder for an optional integer destination code, null when absent.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ActiveTwinVisionHeadsigns @JsonCreator constructor(
    @JsonProperty("destinationCode") val destinationCode: Int?
)
