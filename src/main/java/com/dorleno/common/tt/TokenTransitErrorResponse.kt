package com.dorleno.common.tt

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * An error answer of the Token Transit API, e.g. code "expired_terms".
 */
data class TokenTransitErrorResponse @JsonCreator constructor(
    @JsonProperty("code") @get:JsonProperty("code") val code: String,
    @JsonProperty("message") @get:JsonProperty("message") val message: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
