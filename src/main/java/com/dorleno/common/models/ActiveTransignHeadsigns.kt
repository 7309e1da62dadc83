/*
 * Jackson-bound pair of an optional integer destination code and an optional TransignEntry.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ActiveTransignHeadsigns @JsonCreator constructor(
    @JsonProperty("destinationCode") val destinationCode: Int?,
    @JsonProperty("entry") val entry: TransignEntry?
)
