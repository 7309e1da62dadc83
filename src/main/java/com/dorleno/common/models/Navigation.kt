/*
 * Immutable routed-path value read from and written to JSON under the same navigationId and legs
 * keys, because each property is named on both constructor parameter and getter.
 */
package com.dorleno.common.models

import com.dorleno.common.ondemand.Leg
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * The routed path a ride follows.
 */
data class Navigation @JsonCreator constructor(
    @JsonProperty("navigationId") @get:JsonProperty("navigationId") val navigationId: UUID,
    @JsonProperty("legs") @get:JsonProperty("legs") val legs: List<Leg>
) : Serializable {
    companion object {
        /**
         * Pinned so serialized copies stay readable after recompiling.
         */
        private const val serialVersionUID = 1L
    }
}
