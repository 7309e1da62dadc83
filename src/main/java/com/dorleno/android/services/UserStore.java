package com.dorleno.android.services;

import com.google.common.base.Optional;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.FullUser;

import java.io.IOException;

/**
 * The signed-in state of the app: the instance (service) chosen, the user signed in to it, the
 * API's bearer token and the Token Transit session. Everything but the session-ending time is
 * kept across restarts. Setters that persist throw IOException when the state cannot be written.
 */
public interface UserStore {

    Optional<Instance> getInstance();

    void setInstance(Instance instance) throws IOException;

    Optional<FullUser> getAuthenticatedUser();

    void setAuthenticatedUser(FullUser user) throws IOException;

    /**
     * Forgets the user, the bearer token, the session-ending time and the Token Transit session;
     * the instance is kept, so the login screen of the same service comes next.
     */
    void logoutUser() throws IOException;

    Optional<String> getUserAuthBearerToken();

    void setUserAuthBearerToken(String token) throws IOException;

    /** Seconds until the server ends the session, as last announced by it. */
    void setSessionEndingSeconds(int seconds);

    Optional<String> getTokenTransitSessionId();

    void setTokenTransitSessionId(Optional<String> sessionId) throws IOException;
}
