/*
 * Wraps the single redirectUrl string, read and written as JSON under that key.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SamlRedirect @JsonCreator constructor(
    @JsonProperty("redirectUrl") @get:JsonProperty("redirectUrl") val redirectUrl: String
) : Serializable {
    companion object {
        /**
         * Pinned for serialization compatibility.
         */
        private const val serialVersionUID = 1L
    }
}
