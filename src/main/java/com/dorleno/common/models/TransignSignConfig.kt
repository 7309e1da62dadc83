package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The pages one sign (by bus address) cycles through, one list for at a stop and one for away
 * from it, each page shown for pageSeconds.
 */
data class TransignSignConfig @JsonCreator constructor(
    @JsonProperty("address") @get:JsonProperty("address") val address: Int,
    @JsonProperty("atStopPages") @get:JsonProperty("atStopPages") val atStopPages: List<String>,
    @JsonProperty("awayFromStopPages") @get:JsonProperty("awayFromStopPages") val awayFromStopPages: List<String>,
    @JsonProperty("pageSeconds") @get:JsonProperty("pageSeconds") val pageSeconds: Int
) {
    /** The page due at epochMs, counting whole pageSeconds periods from the epoch; null when the list is empty. */
    fun current(atStop: Boolean, epochMs: Long): CurrentTransignSignConfig? {
        val pages = if (atStop) atStopPages else awayFromStopPages
        if (pages.isEmpty()) {
            return null
        }
        val page = Math.floorMod(epochMs / (pageSeconds * 1000L), pages.size.toLong()).toInt()
        return CurrentTransignSignConfig(address, pages[page])
    }
}
