/*
 * The app's Application class, which owns the single RiderComponent. onCreate builds the
 * component, injects the application's own fields, and then registers a push token if a user is
 * signed in. Screens reach the same component through getRiderComponent, and code typed against
 * CommonComponent reaches it through getCommonComponent. WorkManager gets its configuration here,
 * built around the injected worker factory.
 */
package com.dorleno.android.rider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.dorleno.android.CommonComponent;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.DaggerApplication;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/** The app: builds the object graph from RiderModule and hands it to every screen. */
public class RiderApplication extends DaggerApplication implements Configuration.Provider {

    @Inject BaseUrlInterceptor baseUrlInterceptor;
    @Inject DorlenoService dorlenoService;
    @Inject UserStore userStore;
    @Inject PreferencesStore prefsStore;
    @Inject FirebaseService firebaseService;
    @Inject Bus bus;
    @Inject TokenTransitStripeEphemeralKeyProvider tokenTransitStripeEphemeralKeyProvider;
    @Inject WorkerFactoryImpl workerFactory;
    @Inject RiderAnalytics analytics;

    private RiderComponent riderComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built before injection because the fields above come from it.
        // getRiderComponent returns null if it is called before this line runs.
        riderComponent = DaggerRiderComponent.builder().riderModule(new RiderModule(this)).build();
        riderComponent.inject(this);
        // userStore and firebaseService are set only by the line above, so this check has to
        // follow it.
        if (userStore.getAuthenticatedUser().isPresent()) {
            firebaseService.registerFcmToken(userStore.getAuthenticatedUser().get());
        }
    }

    public RiderComponent getRiderComponent() {
        return riderComponent;
    }

    @Override
    public CommonComponent getCommonComponent() {
        return riderComponent;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Reads the injected workerFactory, so the configuration holds the factory only after
        // onCreate has run inject(this).
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    /** Creates the app's background workers; none are known yet, so WorkManager's default applies. */
    public static class WorkerFactoryImpl extends WorkerFactory {

        private final RiderAnalytics analytics;

        public WorkerFactoryImpl(RiderAnalytics analytics) {
            this.analytics = analytics;
        }

        @Nullable
        @Override
        public ListenableWorker createWorker(@NonNull Context appContext,
                                             @NonNull String workerClassName,
                                             @NonNull WorkerParameters workerParameters) {
            return null;
        }
    }
}
