package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * An authorization code from an OpenID provider, exchanged for a login with the PKCE verifier and the redirect URI the authorization request used.
 */
data class OpenIdCode @JsonCreator constructor(
    @JsonProperty("openIdProviderId") @get:JsonProperty("openIdProviderId") val openIdProviderId: UUID,
    @JsonProperty("code") @get:JsonProperty("code") val code: String,
    @JsonProperty("codeVerifier") @get:JsonProperty("codeVerifier") val codeVerifier: String,
    @JsonProperty("redirectUri") @get:JsonProperty("redirectUri") val redirectUri: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
