/*
 * Pairs a Stop with its departure rows. It is the payload a NearbyStop wraps together with a
 * distance.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A stop with its upcoming departures.
 */
data class StopScreen @JsonCreator constructor(
    @JsonProperty("stop") @get:JsonProperty("stop") val stop: Stop,
    @JsonProperty("rows") @get:JsonProperty("rows") val rows: List<StopScreenRow>
) : Serializable {
    companion object {
        /**
         * Pinned for serialization compatibility.
         */
        private const val serialVersionUID = 1L
    }
}
