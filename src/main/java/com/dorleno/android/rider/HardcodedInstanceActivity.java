/*
 * Drives the lookup through two views: loading is shown while a request runs, and loaded, which
 * holds the error text, is shown once it fails. refreshSubscription owns the single in-flight
 * request. refresh disposes it before starting another, and onPause disposes it so no callback
 * touches the views while paused. Responses are sorted by HTTP status: success stores the
 * instance, 403 and 404 get fixed messages, any other status shows its code and message, and
 * request failures go through Utils.cleanError.
 */
package com.dorleno.android.rider;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.databinding.ActivityHardcodedInstanceBinding;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.Instance;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Looks up an instance through dorlenoService and stores it in userStore. It then opens
 * LoginActivity with AUTO_PROVISION set and closes itself. The lookup reruns on every resume and
 * on each tap of refresh.
 */
public class HardcodedInstanceActivity extends AppCompatActivity {
  //region Fields

  public static final int REQUEST_CODE_INSTANCE = 1;

  @Inject
  protected DorlenoService dorlenoService;

  @Inject
  protected UserStore userStore;

  @Inject
  protected SharedPreferences prefs;

  @Inject
  protected ObjectMapper objectMapper;

  private ActivityHardcodedInstanceBinding viewBinding;

  /**
   * Starts as an already-disposed Disposable, so refresh and onPause can call dispose before the
   * first request without a null check.
   */
  private Disposable refreshSubscription = Disposable.disposed();

  //endregion

  //region Activity

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
    // Called before setContentView so the edge-to-edge setup is in place when the layout is
    // attached.
    AppCompatActivityExtKt.enableEdgeToEdgeRider(this, StatusBarMode.USE_THEME_ATTRIBUTE);
    setTitle("Setup");
    viewBinding = ActivityHardcodedInstanceBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    viewBinding.refresh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        refresh();
      }
    });

    // Apply window insets to layout containers

    ViewExtKt.applyAppBarInsets(viewBinding.getRoot().findViewById(R.id.app_bar_layout));
    ViewExtKt.applyScrollContentInsets(viewBinding.scrollContent, true);
    ViewExtKt.applyBottomCardInsets(viewBinding.bottomCardContent);

    // Both views stay hidden until onResume's refresh shows loading.
    viewBinding.loading.setVisibility(View.GONE);
    viewBinding.loaded.setVisibility(View.GONE);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs the lookup each time the activity comes to the foreground, including the first time
    // after onCreate.
    refresh();
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Cancels the pending lookup; the next onResume starts a fresh one.
    refreshSubscription.dispose();
  }
  //endregion

  //region Instance

  private void refresh() {
    // Keeps at most one lookup active: a tap on refresh while loading restarts the request instead
    // of adding a second one.
    refreshSubscription.dispose();
    viewBinding.loading.setVisibility(View.VISIBLE);
    viewBinding.loaded.setVisibility(View.GONE);
    // Local and effectively final so the anonymous callbacks can put it into their messages.
    String instanceName = "";
    refreshSubscription =
        dorlenoService.getInstanceByName(instanceName, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Response<Instance>>() {
              @Override
              public void accept(Response<Instance> response) {
                // isSuccessful is true for 2xx codes; every other status falls through to the
                // checks below.
                if (response.isSuccessful()) {
                  try {
                    // setInstance can throw IOException, and startActivity comes after it, so on
                    // that failure the screen stays open and shows the error instead of moving on.
                    userStore.setInstance(response.body());
                    Intent intent = new Intent(HardcodedInstanceActivity.this, LoginActivity.class);
                    intent.putExtra("AUTO_PROVISION", true);
                    startActivity(intent);
                    // finish removes this screen, so going back from LoginActivity does not return
                    // here.
                    finish();
                  } catch (IOException e) {
                    Timber.d(e, "error recording instance");
                    viewBinding.error.setText(
                            "Error setting up service \"" + instanceName + "\". "
                                    + Utils.cleanErrorMessage(e.getLocalizedMessage()));
                    viewBinding.loading.setVisibility(View.GONE);
                    viewBinding.loaded.setVisibility(View.VISIBLE);
                  }
                } else if (response.code() == 403) {
                  // A 403 is reported as a disabled service, without a log entry.
                  viewBinding.error.setText(
                          "Error setting up service \"" + instanceName + "\". " +
                                  "Service has been disabled.");
                  viewBinding.loading.setVisibility(View.GONE);
                  viewBinding.loaded.setVisibility(View.VISIBLE);
                } else if (response.code() == 404) {
                  // A 404 is reported as a service that was not found.
                  viewBinding.error.setText(
                          "Error setting up service \"" + instanceName + "\". " +
                                  "Service not found.");
                  viewBinding.loading.setVisibility(View.GONE);
                  viewBinding.loaded.setVisibility(View.VISIBLE);
                } else {
                  // Any other status, e.g. 500, is logged and shown with code=500 and the server's
                  // message, passed through Utils.cleanErrorMessage.
                  Timber.d("error retrieving instance, code=" + response.code()+", message="+response.message());
                  viewBinding.error.setText(Utils.cleanErrorMessage(
                          "Error setting up service \"" + instanceName + "\", "
                                  + "code=" + response.code() + ", " + "message=" + response.message()));
                  viewBinding.loading.setVisibility(View.GONE);
                  viewBinding.loaded.setVisibility(View.VISIBLE);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable e) {
                // Reached when the request itself fails, such as a network error; error statuses
                // arrive through the Response callback above.
                Timber.d(e, "error retrieving instance");
                viewBinding.error.setText(
                        "Error setting up service \"" + instanceName + "\". " + Utils.cleanError(objectMapper, e));
                viewBinding.loading.setVisibility(View.GONE);
                viewBinding.loaded.setVisibility(View.VISIBLE);
              }
            });
  }

  //endregion
}
