/*
 * Same fields as AwayFromStopTransignHeadsigns: a required enabled flag, plus a destination code
 * and a seconds threshold that may be null.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AwayFromStopTwinVisionHeadsigns @JsonCreator constructor(
        @JsonProperty("destinationCode") val destinationCode: Int?,
        @JsonProperty("enabled") val enabled: Boolean,
        @JsonProperty("thresholdSeconds") val thresholdSeconds: Int?) {
}
