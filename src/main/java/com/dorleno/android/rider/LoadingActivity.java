/*
 * Loading screen that moves on to the next screen only once the signed-in user's boot data is
 * ready. On every start it looks up the authenticated user. If there is none, it moves on at once.
 * Otherwise it waits for the first boot-data value from MobileBootDataModel before asking
 * Navigation for the next screen. onStop disposes of any pending load, so a late result cannot
 * navigate a stopped screen.
 */
package com.dorleno.android.rider;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorleno.android.rider.databinding.ActivityLoadingBinding;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.Utils;
import com.dorleno.common.models.FullUser;
import com.google.common.base.Optional;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Shown after a login: loads the user's boot data, then goes on to the screen Navigation picks. */
public class LoadingActivity extends AppCompatActivity {

    @Inject DorlenoService dorlenoService;
    @Inject UserStore userStore;
    @Inject PreferencesStore prefsStore;
    @Inject MobileBootDataModel mobileBootDataModel;
    @Inject Navigation navigation;

    /**
     * Handle for the boot-data load started in onStart; null until the first start that finds a
     * user.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RiderApplication) getApplication()).getRiderComponent().inject(this);
        setContentView(ActivityLoadingBinding.inflate(getLayoutInflater()).getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Optional<FullUser> user = userStore.getAuthenticatedUser();
        if (!user.isPresent()) {
            next();
            return;
        }
        // firstOrError moves on after the first value and turns an empty source into an error. The
        // fetch runs on the io scheduler and both callbacks run on the main thread. On error the
        // screen stays put and shows the message.
        disposable = mobileBootDataModel.getMobileBootData(user.get().getUserId())
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bootData -> next(),
                        error -> AppCompatActivityExtKt.showError(this, "Error Loading", Utils.cleanErrorMessage(error.getMessage())));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null when onStart took the no-user path before any load, so this check keeps onStop from
        // throwing.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Navigation's intent clears the task, and finish ends this screen as well, so back cannot
     * return here.
     */
    private void next() {
        startActivities(navigation.getNext());
        finish();
    }
}
