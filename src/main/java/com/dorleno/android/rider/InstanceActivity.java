/*
 * Setup screen where the rider enters a service name. Next trims the text and sends it to the
 * by-name lookup on an IO thread, with the reply handled on the main thread; a found instance is
 * saved and login opens, while refusals and failures show as an error under the input field. One
 * Disposable tracks the lookup in flight, and showLoading swaps the form for a spinner while it
 * runs.
 */
package com.dorleno.android.rider;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorleno.android.rider.databinding.ActivityInstanceBinding;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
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
 * The service instance by name: Next looks it up and stores it as HardcodedInstanceActivity does,
 * then opens LoginActivity; Public lists the public instances in InstancePickerActivity.
 */
public class InstanceActivity extends AppCompatActivity {
  @Inject BaseUrlInterceptor baseUrlInterceptor;
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject SharedPreferences prefs;

  private ActivityInstanceBinding viewBinding;
  /**
   * Starts as an already disposed Disposable, so lookUp and onPause can call dispose() before any
   * lookup exists without a null check.
   */
  private Disposable lookupSubscription = Disposable.disposed();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before the view setup below, because the click handlers reach dorlenoService
    // and userStore.
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
    AppCompatActivityExtKt.enableEdgeToEdgeRider(this, StatusBarMode.USE_THEME_ATTRIBUTE);
    setTitle("Setup");
    viewBinding = ActivityInstanceBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    viewBinding.nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        lookUp(viewBinding.instance.getText().toString().trim());
      }
    });

    viewBinding.publicButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(InstanceActivity.this, InstancePickerActivity.class));
      }
    });

    ViewExtKt.applyAppBarInsets(findViewById(R.id.app_bar_layout));
    ViewExtKt.applyScrollContentInsets(viewBinding.scrollContent, true);
    // The screen opens with the form shown and the spinner hidden.
    showLoading(false);
  }

  @Override
  protected void onPause() {
    // Leaving the screen cancels any lookup in flight, so its reply never reaches the views, and
    // restores the form for when the rider returns.
    super.onPause();
    lookupSubscription.dispose();
    showLoading(false);
  }

  private void lookUp(final String instanceName) {
    // Cancelling the earlier lookup first means that pressing Next twice applies only the latest
    // reply; the old error is cleared before the new attempt.
    lookupSubscription.dispose();
    viewBinding.instanceLayout.setError(null);
    showLoading(true);
    // The second argument is passed as null; the request runs on an IO thread and both callbacks
    // run on the main thread, where the views may be touched.
    lookupSubscription = dorlenoService.getInstanceByName(instanceName, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Response<Instance>>() {
          @Override
          public void accept(Response<Instance> response) {
            showLoading(false);
            // A 2xx reply stores the body as the current instance, and only if that write succeeds
            // does LoginActivity open, told through the extra that InstanceActivity is its parent.
            if (response.isSuccessful()) {
              try {
                userStore.setInstance(response.body());
                startActivity(new Intent(InstanceActivity.this, LoginActivity.class)
                    .putExtra(LoginActivity.EXTRA_PARENT_CLASS_NAME, InstanceActivity.class.getName()));
              } catch (IOException e) {
                // If storing throws IOException, the screen stays where it is and shows the
                // service name with the cleaned message.
                Timber.d(e, "error recording instance");
                showError("Error setting up service \"" + instanceName + "\". "
                    + Utils.cleanErrorMessage(e.getLocalizedMessage()));
              }
            } else if (response.code() == 403) {
              // 403 means the service is disabled and 404 that no service has that name; any other
              // code, such as 500, shows the name, code and message.
              showError("Service has been disabled.");
            } else if (response.code() == 404) {
              showError("Service not found.");
            } else {
              Timber.d("error retrieving instance, code=" + response.code() + ", message=" + response.message());
              showError(Utils.cleanErrorMessage("Error setting up service \"" + instanceName + "\", "
                  + "code=" + response.code() + ", " + "message=" + response.message()));
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable e) {
            // Failures with no HTTP reply, such as a network error, land here; the spinner is
            // hidden before the error is shown.
            Timber.d(e, "error retrieving instance");
            showLoading(false);
            showError(Utils.cleanErrorMessage(e));
          }
        });
  }

  /**
   * Exactly one of the spinner and the form is visible at any time.
   */
  private void showLoading(boolean loading) {
    viewBinding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    viewBinding.loginForm.setVisibility(loading ? View.GONE : View.VISIBLE);
  }

  private void showError(String message) {
    // The message appears under the input field in the ErrorText style; lookUp clears it by
    // passing null straight to setError.
    viewBinding.instanceLayout.setError(message);
    viewBinding.instanceLayout.setErrorTextAppearance(R.style.ErrorText);
  }
}
