/*
 * Login provider record with an id, name, client id, authorization URL and button type, each read
 * and written as JSON under the key of the same name.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * openIdProviderId is the same UUID field an OpenIdCode carries to name its provider.
 */
data class OpenIdProvider @JsonCreator constructor(
    @JsonProperty("openIdProviderId") @get:JsonProperty("openIdProviderId") val openIdProviderId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("clientId") @get:JsonProperty("clientId") val clientId: String,
    @JsonProperty("authUrl") @get:JsonProperty("authUrl") val authUrl: String,
    @JsonProperty("loginButtonType") @get:JsonProperty("loginButtonType") val loginButtonType: LoginButtonType
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
