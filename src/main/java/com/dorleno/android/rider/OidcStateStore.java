package com.dorleno.android.rider;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/** The OpenID logins in progress, by their state, for the lifetime of the app. */
public class OidcStateStore {

    private final Map<String, OidcState> states = new HashMap<>();

    public synchronized void storeState(OidcState state) {
        states.put(state.getState(), state);
    }

    @Nullable
    public synchronized OidcState getState(String state) {
        return states.get(state);
    }

    public synchronized void removeState(String state) {
        states.remove(state);
    }
}
