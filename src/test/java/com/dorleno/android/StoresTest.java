/*
 * Robolectric tests of the Android stores. They check that a user store's instance, user, bearer
 * token and session id persist to a fresh store over the same context. They check that logoutUser
 * clears everything but the instance, both in the logged-out store and in a fresh one, and that
 * the anonymous user store persists its user the same way. Each test writes through one object and
 * reads through another, so a value kept only in the first object's fields would not be seen.
 */
package com.dorleno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.dorleno.android.services.AndroidAnonUserStore;
import com.dorleno.android.services.AndroidFileContext;
import com.dorleno.android.services.AndroidUserStore;
import com.dorleno.android.services.UserStore;
import com.dorleno.common.models.AnonUser;
import com.dorleno.common.models.AuthMethod;
import com.dorleno.common.models.FullUser;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.Namespace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

/**
 * Config(application = Application.class) makes Robolectric start the plain Android Application,
 * not the one the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoresTest {

    /**
     * Both stores in a test share this context, which lets the second store find what the first
     * one saved.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Shared by both user-store tests. Stored and reloaded copies are compared to it with equals,
     * so every field must round-trip.
     */
    private static final Instance INSTANCE = new Instance(1, "test", "Test",
            ImmutableSet.of(AuthMethod.USERNAME_PASSWORD), true, false, true, false, true);

    /**
     * The random id differs on each run, so a match cannot come from an earlier run's leftover
     * data.
     */
    private static final FullUser USER = new FullUser(UUID.randomUUID(), "Tester", "Sam", "stester",
            Optional.of("sam@example.com"), Optional.absent(), Namespace.INTERNAL);

    private UserStore newUserStore() {
        // Each call builds a separate store object on the same file context.
        return new AndroidUserStore(new AndroidFileContext(context), null, null);
    }

    @Test
    public void userStoreKeepsItsStateForTheNextStore() throws Exception {
        UserStore store = newUserStore();
        store.setInstance(INSTANCE);
        store.setAuthenticatedUser(USER);
        store.setUserAuthBearerToken("token-1");
        store.setTokenTransitSessionId(Optional.of("tt-session"));

        // A second, independent store must read back everything the first one set.
        UserStore next = newUserStore();
        assertEquals(Optional.of(INSTANCE), next.getInstance());
        assertEquals(Optional.of(USER), next.getAuthenticatedUser());
        assertEquals(Optional.of("token-1"), next.getUserAuthBearerToken());
        assertEquals(Optional.of("tt-session"), next.getTokenTransitSessionId());
    }

    @Test
    public void logoutForgetsTheUserAndTokensButKeepsTheInstance() throws Exception {
        UserStore store = newUserStore();
        store.setInstance(INSTANCE);
        store.setAuthenticatedUser(USER);
        store.setUserAuthBearerToken("token-1");
        store.setTokenTransitSessionId(Optional.of("tt-session"));

        // Only the instance should survive this call.
        store.logoutUser();

        // The check runs on the logged-out store and on a fresh one, so the clearing must reach
        // saved state, not just memory.
        for (UserStore s : new UserStore[] {store, newUserStore()}) {
            assertEquals(Optional.of(INSTANCE), s.getInstance());
            assertFalse(s.getAuthenticatedUser().isPresent());
            assertFalse(s.getUserAuthBearerToken().isPresent());
            assertFalse(s.getTokenTransitSessionId().isPresent());
        }
    }

    @Test
    public void anonUserStoreKeepsTheAnonUserForTheNextStore() throws Exception {
        AnonUser anonUser = new AnonUser(UUID.randomUUID(), "anon-1", "secret");
        // The writing store is discarded at once, so the assertion below can pass only if the
        // second store reads the saved user.
        new AndroidAnonUserStore(context, null).setAnonUser(anonUser);

        assertEquals(Optional.of(anonUser), new AndroidAnonUserStore(context, null).getAnonUser());
    }
}
