/*
 * SAML provider with a display name, identified by an Int id rather than the UUIDs the other
 * models use.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SamlProvider @JsonCreator constructor(
    @JsonProperty("samlProviderId") @get:JsonProperty("samlProviderId") val samlProviderId: Int,
    @JsonProperty("name") @get:JsonProperty("name") val name: String
) : Serializable {
    companion object {
        /**
         * Pinned for serialization compatibility.
         */
        private const val serialVersionUID = 1L
    }
}
