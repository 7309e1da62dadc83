/*
 * Minimal Jackson-bound settings: an enabled flag and a nullable integer destination code, both
 * read through the annotated constructor.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class NotOnTripTwinVisionHeadsigns @JsonCreator constructor(
    @param:JsonProperty("destinationCode") val destinationCode: Int?,
    @param:JsonProperty("enabled") val enabled: Boolean
)
