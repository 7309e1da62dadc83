/*
 * Serializable settings that Jackson builds, giving an offset and a length for a facility code and
 * for a card id, with an optional bit count and delimiter and a flag named outputFacilityCode.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class BadgeReaderConfig @JsonCreator constructor(
    @JsonProperty("bitCount") val bitCount: Int?,
    @JsonProperty("facilityCodeOffset") val facilityCodeOffset: Int,
    @JsonProperty("facilityCodeLength") val facilityCodeLength: Int,
    @JsonProperty("cardIdOffset") val cardIdOffset: Int,
    @JsonProperty("cardIdLength") val cardIdLength: Int,
    @JsonProperty("outputFacilityCode") val outputFacilityCode: Boolean,
    @JsonProperty("delimiter") val delimiter: String?
) : Serializable
