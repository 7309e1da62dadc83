/*
 * Holds one pass purchase; a null purchaseTimestamp means none was given.
 */
package com.dorleno.common.tt

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date

/**
 * A purchase of passes; passes name it by passBookId.
 */
data class TokenTransitPassBook @JsonCreator constructor(
    @JsonProperty("passBookId") @get:JsonProperty("passBookId") val passBookId: String,
    @JsonProperty("purchaseTimestamp") @get:JsonProperty("purchaseTimestamp") val purchaseTimestamp: Date?
) : Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class, so
     * compatible edits still read older streams.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
