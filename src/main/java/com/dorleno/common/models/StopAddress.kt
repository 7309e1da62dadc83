package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * address is the text the geocoder gave, e.g. "Brew, Healdsburg Avenue, Santa Rosa, CA, United States".
 */
data class StopAddress @JsonCreator constructor(
    @JsonProperty("address") @get:JsonProperty("address") val address: String
) : Serializable {
    /** The address without a trailing ", United States" or ", USA", trimmed. */
    val cleanedAddress: String
        get() = address.trim().removeSuffix(", United States").removeSuffix(", USA").trim()

    companion object {
        private const val serialVersionUID = 1L
    }
}
