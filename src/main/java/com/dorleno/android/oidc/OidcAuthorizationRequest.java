package com.dorleno.android.oidc;

/** An OpenID authorization request: the provider's authorization URL, query included. */
public final class OidcAuthorizationRequest {

    private final String redirectUrl;

    public OidcAuthorizationRequest(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /** The URL the browser is sent to. */
    public String getRedirectUrl() {
        return redirectUrl;
    }
}
