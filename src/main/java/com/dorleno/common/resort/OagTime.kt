package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDateTime
import java.io.Serializable

/**
 * Time box wrapping local and UTC times.
 */
data class OagTime @JsonCreator constructor(
    @param:JsonProperty("local") val local: LocalDateTime,
    @param:JsonProperty("utc") val utc: LocalDateTime,
): Serializable
