package com.dorleno.android.saml;

import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Optional;

/** A failed SAML authorization: the error the server put on the app's callback URI. */
public class SamlAuthorizationException extends Exception {

    private final String error;

    public SamlAuthorizationException(String error) {
        super(error);
        this.error = error;
    }

    /** The error in a completion intent, absent when the callback carries none. */
    public static Optional<SamlAuthorizationException> fromIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null || uri.isOpaque()) {
            return Optional.absent();
        }

        String error = uri.getQueryParameter("error");
        if (error == null) {
            return Optional.absent();
        }

        return Optional.of(new SamlAuthorizationException(error));
    }

    /** The message shown to the user. */
    public String getError() {
        return error;
    }
}
