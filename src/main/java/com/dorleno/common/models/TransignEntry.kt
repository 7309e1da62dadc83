package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

/**
 * A configured set of Transign sign contents. current() resolves it to what the signs show at a
 * moment; see TransignSignConfig.
 */
data class TransignEntry @JsonCreator constructor(
    @JsonProperty("transignEntryId") @get:JsonProperty("transignEntryId") val transignEntryId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("signs") @get:JsonProperty("signs") val signs: List<TransignSignConfig>
) {
    /** The signs as shown at epochMs; null when no sign has anything to show then. */
    fun current(atStop: Boolean, epochMs: Long): CurrentTransignEntry? {
        val currentSigns = signs.mapNotNull { it.current(atStop, epochMs) }
        return if (currentSigns.isEmpty()) null else CurrentTransignEntry(transignEntryId, name, currentSigns)
    }
}
