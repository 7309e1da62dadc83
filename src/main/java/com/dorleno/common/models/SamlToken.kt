package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The token a SAML identity provider returned to the app's callback.
 */
data class SamlToken @JsonCreator constructor(
    @JsonProperty("token") @get:JsonProperty("token") val token: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
