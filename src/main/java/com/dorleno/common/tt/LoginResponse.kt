package com.dorleno.common.tt

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The answer to a Token Transit login made through the service: success carries the session id;
 * failure carries Token Transit's error body, or only a message when there was no body.
 */
data class LoginResponse @JsonCreator constructor(
    @JsonProperty("success") @get:JsonProperty("success") val success: Success?,
    @JsonProperty("failure") @get:JsonProperty("failure") val failure: Failure?
) : Serializable {

    data class Success @JsonCreator constructor(
        @JsonProperty("sessionId") @get:JsonProperty("sessionId") val sessionId: String
    ) : Serializable

    data class Failure @JsonCreator constructor(
        @JsonProperty("body") @get:JsonProperty("body") val body: String?,
        @JsonProperty("message") @get:JsonProperty("message") val message: String?
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
