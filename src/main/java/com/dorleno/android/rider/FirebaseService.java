/*
 * Fetches this device's FCM registration token and sends it to the backend along with the user's
 * id, the platform device id, a device name and a fixed app identifier. The work runs in the token
 * task's completion listener. A failed token fetch is logged and goes no further, and a successful
 * one starts an Rx call on the IO scheduler whose outcome is logged on the main thread. Nothing is
 * returned to the caller, so success or failure shows only in the log.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Preconditions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dorleno.android.services.GcmInfo;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.utils.ForApplication;
import com.dorleno.android.utils.Utils;
import com.dorleno.common.models.User;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Registers this device's FCM token with the Dorleno backend so pushes reach the given user on
 * this device.
 */
public class FirebaseService {

    private static final String TAG = "FirebaseService";

    /**
     * Used only to reach the content resolver when reading the platform device id; it is injected
     * with the application qualifier.
     */
    private final Context context;
    private final DorlenoService dorlenoService;

    @Inject
    public FirebaseService(@ForApplication Context context,
                           DorlenoService dorlenoService) {

        this.context = Preconditions.checkNotNull(context);
        this.dorlenoService = Preconditions.checkNotNull(dorlenoService);
    }

    /**
     * Returns at once, before the token is known. The user is read only inside the completion
     * listener, so it must still be non-null when the token task finishes.
     */
    public void registerFcmToken(final User user) {

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {

                if (!task.isSuccessful()) {
                    Log.e(TAG, "error getting fcm token", task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();

                // ANDROID_ID from secure settings identifies the device to the backend alongside
                // the token.
                String deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                // The token is passed twice, once as the first argument and once inside GcmInfo.
                // The request is built only after a token exists, so the backend never receives an
                // empty registration from this path.
                dorlenoService.registerGcmClient(token,
                        new GcmInfo(token,
                                user.getUserId(),
                                deviceId,
                                Utils.getDeviceName(),
                                "com.dorleno.rider"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                Log.d(TAG, "registered fcm token");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.e(TAG, "error registering fcm token", throwable);
                            }
                        });
            }
        });
    }
}
