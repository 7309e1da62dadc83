/*
 * Carries what the login screen needs as one value. The constructor stores its six arguments in
 * final fields, and each getter hands back the exact reference it was given. Lists therefore stay
 * as mutable or as fixed as the caller made them.
 */
package com.dorleno.android.rider.models;

import android.graphics.Bitmap;

import com.google.common.base.Optional;
import com.dorleno.common.models.AppType;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.OpenIdProvider;
import com.dorleno.common.models.SamlProvider;

import java.util.List;

/**
 * What the login screen shows for one instance: its SSO providers, the apps open without login,
 * and the customer's logo and welcome text.
 */
public final class LoginModel {

    private final Instance instance;
    private final List<OpenIdProvider> openIdProviders;
    private final List<SamlProvider> samlProviders;
    private final List<AppType> publicApps;
    private final Optional<Bitmap> customerLogo;
    private final String welcomeText;

    /**
     * Nothing is checked here: a null argument is stored as is and later returned unchanged by its
     * getter.
     */
    public LoginModel(
        Instance instance,
        List<OpenIdProvider> openIdProviders,
        List<SamlProvider> samlProviders,
        List<AppType> publicApps,
        Optional<Bitmap> customerLogo,
        String welcomeText
    ) {
        this.instance = instance;
        this.openIdProviders = openIdProviders;
        this.samlProviders = samlProviders;
        this.publicApps = publicApps;
        this.customerLogo = customerLogo;
        this.welcomeText = welcomeText;
    }

    public Instance getInstance() {
        return instance;
    }

    public List<OpenIdProvider> getOpenIdProviders() {
        return openIdProviders;
    }

    public List<SamlProvider> getSamlProviders() {
        return samlProviders;
    }

    /**
     * Returns the caller's list itself, not a copy, so a change made to it through either side is
     * visible to the other.
     */
    public List<AppType> getPublicApps() {
        return publicApps;
    }

    public Optional<Bitmap> getCustomerLogo() {
        return customerLogo;
    }

    public String getWelcomeText() {
        return welcomeText;
    }
}
