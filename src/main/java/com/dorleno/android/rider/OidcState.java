package com.dorleno.android.rider;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.UUID;

/** One OpenID login in progress: the state sent to the provider, its PKCE verifier and the provider. */
public final class OidcState {

    private final String state;
    private final String codeVerifier;
    private final UUID providerId;

    private OidcState(String state, String codeVerifier, UUID providerId) {
        this.state = state;
        this.codeVerifier = codeVerifier;
        this.providerId = providerId;
    }

    public static OidcState create(UUID providerId) {
        return new OidcState(UUID.randomUUID().toString(), newCodeVerifier(), providerId);
    }

    /** A PKCE code verifier: 32 random bytes, base64url without padding (RFC 7636). */
    private static String newCodeVerifier() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public String getState() {
        return state;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public UUID getProviderId() {
        return providerId;
    }
}
