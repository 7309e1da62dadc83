package com.dorleno.android.saml;

import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Optional;

/**
 * A successful SAML authorization: the token the server put on the app's callback URI
 * (`...saml:/saml_callback?token=...`), which SamlRedirectReceiverActivity hands on as the data of
 * the completion intent. The token is exchanged with `login(SamlToken, ...)`.
 */
public final class SamlAuthorizationResponse {

    private final String token;

    public SamlAuthorizationResponse(String token) {
        this.token = token;
    }

    /** The response in a completion intent, absent when it carries an error or no token. */
    public static Optional<SamlAuthorizationResponse> fromIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null || uri.isOpaque() || uri.getQueryParameter("error") != null) {
            return Optional.absent();
        }

        String token = uri.getQueryParameter("token");
        if (token == null || token.isEmpty()) {
            return Optional.absent();
        }

        return Optional.of(new SamlAuthorizationResponse(token));
    }

    public String getToken() {
        return token;
    }
}
