package com.dorleno.common.tt

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The rider's Token Transit passes and the purchases they came from.
 */
data class TokenTransitPasses @JsonCreator constructor(
    @JsonProperty("passes") @get:JsonProperty("passes") val passes: List<TokenTransitPass>,
    @JsonProperty("passBooks") @get:JsonProperty("passBooks") val passBooks: List<TokenTransitPassBook>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
