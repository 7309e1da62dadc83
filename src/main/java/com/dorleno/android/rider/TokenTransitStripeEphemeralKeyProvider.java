package com.dorleno.android.rider;

import com.dorleno.android.services.TokenTransitService;

/** Gives the Token Transit checkout its payment keys; nothing of the first commit calls it yet. */
public class TokenTransitStripeEphemeralKeyProvider {

    private final TokenTransitService tokenTransitService;

    public TokenTransitStripeEphemeralKeyProvider(TokenTransitService tokenTransitService) {
        this.tokenTransitService = tokenTransitService;
    }
}
