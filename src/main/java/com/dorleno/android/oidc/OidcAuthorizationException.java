package com.dorleno.android.oidc;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

/**
 * An OpenID authorization error (RFC 6749 section 4.1.2.1): the error code and description the
 * provider put on the redirect URI.
 */
public class OidcAuthorizationException extends Exception {

    private final String error;
    @Nullable private final String errorDescription;

    public OidcAuthorizationException(String error, @Nullable String errorDescription) {
        super(errorDescription != null ? errorDescription : error);
        this.error = error;
        this.errorDescription = errorDescription;
    }

    /** The error in a completion intent, absent when the redirect carries none. */
    public static Optional<OidcAuthorizationException> fromIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null || uri.isOpaque()) {
            return Optional.absent();
        }

        String error = uri.getQueryParameter("error");
        if (error == null) {
            return Optional.absent();
        }

        return Optional.of(new OidcAuthorizationException(error, uri.getQueryParameter("error_description")));
    }

    public String getError() {
        return error;
    }

    @Nullable
    public String getErrorDescription() {
        return errorDescription;
    }
}
