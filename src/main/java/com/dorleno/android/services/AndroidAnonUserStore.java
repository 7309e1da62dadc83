package com.dorleno.android.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.dorleno.common.models.AnonUser;

import java.io.IOException;
import java.util.UUID;

/**
 * The AnonUserStore of the app, kept in the private preferences file {@value #PREFS_NAME}. Nothing
 * in the app subscribes to its changes, so it posts none on the bus.
 */
public class AndroidAnonUserStore implements AnonUserStore {

    static final String PREFS_NAME = "com.dorleno.android.anon_user";

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PASSWORD = "password";

    private final SharedPreferences prefs;

    public AndroidAnonUserStore(Context context, Bus bus) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized Optional<AnonUser> getAnonUser() {
        String userId = prefs.getString(KEY_USER_ID, null);
        String userName = prefs.getString(KEY_USER_NAME, null);
        String password = prefs.getString(KEY_PASSWORD, null);
        if (userId == null || userName == null || password == null) {
            return Optional.absent();
        }
        return Optional.of(new AnonUser(UUID.fromString(userId), userName, password));
    }

    /** Written synchronously; throws IOException when the preferences file cannot be written. */
    @Override
    public synchronized void setAnonUser(AnonUser anonUser) throws IOException {
        boolean written = prefs.edit()
                .putString(KEY_USER_ID, anonUser.getUserId().toString())
                .putString(KEY_USER_NAME, anonUser.getUserName())
                .putString(KEY_PASSWORD, anonUser.getPassword())
                .commit();
        if (!written) {
            throw new IOException("could not write " + PREFS_NAME);
        }
    }
}
