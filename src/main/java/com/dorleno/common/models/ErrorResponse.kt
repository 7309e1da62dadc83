/*
 * Holds the one message text of a failed request, read from and written to JSON under "message".
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The body of a failed request.
 */
data class ErrorResponse @JsonCreator constructor(
    @JsonProperty("message") @get:JsonProperty("message") val message: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
