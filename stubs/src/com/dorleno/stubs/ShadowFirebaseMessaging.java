package com.dorleno.stubs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

import java.io.IOException;

/**
 * STAND-IN for the device's Firebase messaging service, which can't reach its servers here (and
 * has no Firebase app configured): no token comes, so a token request fails as it does offline,
 * unless a test hands one out through {@link #token}. Registered in robolectric.properties.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    /** The registration token the service hands out; null while none can come. */
    public static String token;

    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        return token == null ? Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE")) : Tasks.forResult(token);
    }

    @Resetter
    public static void reset() {
        token = null;
    }
}
