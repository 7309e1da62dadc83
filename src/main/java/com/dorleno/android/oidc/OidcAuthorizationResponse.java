package com.dorleno.android.oidc;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

/**
 * A successful OpenID authorization: the code and state the provider put on the redirect URI,
 * which OidcRedirectReceiverActivity hands on as the data of the completion intent.
 */
public final class OidcAuthorizationResponse {

    private final String code;
    @Nullable private final String state;

    public OidcAuthorizationResponse(String code, @Nullable String state) {
        this.code = code;
        this.state = state;
    }

    /** The response in a completion intent, absent when it carries an error or no code. */
    public static Optional<OidcAuthorizationResponse> fromIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null || uri.isOpaque() || uri.getQueryParameter("error") != null) {
            return Optional.absent();
        }

        String code = uri.getQueryParameter("code");
        if (code == null || code.isEmpty()) {
            return Optional.absent();
        }

        return Optional.of(new OidcAuthorizationResponse(code, uri.getQueryParameter("state")));
    }

    public String getCode() {
        return code;
    }

    @Nullable
    public String getState() {
        return state;
    }
}
