/*
 * Builds the intent for the next activity from the current state of the stores, which it reads on
 * each call, so its answer changes as they fill. When the stored instance, the authenticated user
 * and the chosen region are all present, the answer is ExploreActivity.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.Intent;

import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides which screen comes next from what this device knows: the service instance, then the
 * logged-in user, then the region, then the home screen.
 */
@Singleton
public class Navigation {

    private final Context context;
    private final UserStore userStore;
    private final PreferencesStore prefsStore;
    /**
     * Stored but not read in this class.
     */
    private final Bus bus;

    @Inject
    public Navigation(@ForApplication Context context, UserStore userStore, PreferencesStore prefsStore, Bus bus) {
        this.context = context;
        this.userStore = userStore;
        this.prefsStore = prefsStore;
        this.bus = bus;
    }

    /**
     * The first missing piece wins. For example, with an instance and a logged-in user but no
     * region, the result is RegionActivity. Without an instance, the user and region are not
     * checked.
     */
    public Intent[] getNext() {
        Class<?> next;
        if (!userStore.getInstance().isPresent()) {
            next = HardcodedInstanceActivity.class;
        } else if (!userStore.getAuthenticatedUser().isPresent()) {
            next = LoginActivity.class;
        } else if (!prefsStore.getRegion().isPresent()) {
            next = RegionActivity.class;
        } else {
            next = ExploreActivity.class;
        }
        Intent intent = new Intent(context, next);
        // NEW_TASK allows starting from the injected non-activity Context. CLEAR_TASK drops the
        // activities already in the task, so back cannot reach the screen that navigated.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A one-element array, ready for startActivities.
        return new Intent[] {intent};
    }
}
