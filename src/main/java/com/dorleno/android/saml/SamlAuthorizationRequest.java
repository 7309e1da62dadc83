package com.dorleno.android.saml;

/** A SAML authorization request: the identity provider URL the server's SamlRedirect names. */
public final class SamlAuthorizationRequest {

    private final String redirectUrl;

    public SamlAuthorizationRequest(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /** The URL the browser is sent to. */
    public String getRedirectUrl() {
        return redirectUrl;
    }
}
