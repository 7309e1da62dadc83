/*
 * Signs a rider in with a user name and password. login() shows a non-cancellable progress dialog,
 * disables the button and sends the credentials to DorlenoService.login on an I/O thread, handling
 * the reply on the main thread. On success the user is stored in UserStore and LoadingActivity
 * starts. On failure an error dialog shows a parsed RPC error or the exception text.
 * loginSubscription holds the one request in flight; onPause disposes it and resets the dialog and
 * button, so the request is dropped when the screen leaves the foreground.
 */
package com.dorleno.android.rider;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.dorleno.android.rider.databinding.ActivityDorlenoLoginBinding;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.AuthInfo;
import com.dorleno.common.models.UsernamePassword;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Password login: the user name (filled from the last address signed up with) and password go to
 * the password login, then on to LoadingActivity as after LoginActivity's other methods.
 */
public class DorlenoLoginActivity extends AppCompatActivity {
  @Inject DorlenoService dorlenoService;
  @Inject ObjectMapper objectMapper;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject SharedPreferences prefs;
  @Inject Navigation navigation;

  private ActivityDorlenoLoginBinding viewBinding;
  private ProgressDialog progressDialog;
  /**
   * Starts disposed, so the dispose() calls in login() and onPause() do nothing before the first
   * request.
   */
  private Disposable loginSubscription = Disposable.disposed();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
    AppCompatActivityExtKt.enableEdgeToEdgeRider(this, StatusBarMode.USE_THEME_ATTRIBUTE);
    setTitle(getString(R.string.title_activity_login));
    viewBinding = ActivityDorlenoLoginBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationContentDescription("Back");

    // Prefilled from the LAST_LOGIN_NAME preference, or left empty when that preference is unset.
    viewBinding.username.setText(prefs.getString("LAST_LOGIN_NAME", ""));

    viewBinding.loginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        login();
      }
    });

    viewBinding.forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(DorlenoLoginActivity.this, ForgotPasswordActivity.class));
      }
    });

    ViewExtKt.applyAppBarInsets(findViewById(R.id.app_bar_layout));
    ViewExtKt.applyScrollContentInsets(viewBinding.scrollContent, true);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Disposing drops the pending result, so neither callback runs; the dialog and button must
    // therefore be reset here instead.
    loginSubscription.dispose();
    hideProgress();
    viewBinding.loginButton.setEnabled(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void login() {
    // Any previous request is cancelled and its dialog dismissed before a new one starts, so at
    // most one request and one dialog exist at a time.
    loginSubscription.dispose();
    viewBinding.loginButton.setEnabled(false);
    hideProgress();
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Logging in...");
    progressDialog.setCancelable(false);
    progressDialog.setIndeterminate(true);
    progressDialog.show();

    // The user name is trimmed of surrounding spaces, while the password is sent exactly as typed.
    UsernamePassword usernamePassword = new UsernamePassword(
        viewBinding.username.getText().toString().trim(), viewBinding.password.getText().toString());
    loginSubscription = dorlenoService.login(usernamePassword, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<AuthInfo>() {
          @Override
          public void accept(AuthInfo authInfo) {
            try {
              // The bearer token was stored from the response's X-Token header.
              userStore.setAuthenticatedUser(authInfo.getUser());
              // If setAuthenticatedUser throws, LoadingActivity isn't started and the error dialog
              // shows instead. Either way, the dialog and button are reset below and this screen
              // stays open.
              startActivity(new Intent(DorlenoLoginActivity.this, LoadingActivity.class));
            } catch (IOException e) {
              Timber.d(e, "error recording login");
              AppCompatActivityExtKt.showError(DorlenoLoginActivity.this, "Error Recording Login", e.getLocalizedMessage());
            }
            hideProgress();
            viewBinding.loginButton.setEnabled(true);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Timber.d(throwable, "error logging in");
            // The message is the parsed RPC error when Utils.parseRpcError finds one, otherwise
            // the localized message, otherwise toString() when that message is null.
            AppCompatActivityExtKt.showError(DorlenoLoginActivity.this, "Error Logging In",
                Utils.parseRpcError(objectMapper, throwable).or(MoreObjects.firstNonNull(throwable.getLocalizedMessage(), throwable.toString())));
            hideProgress();
            viewBinding.loginButton.setEnabled(true);
          }
        });
  }

  /**
   * Does nothing when no dialog is showing. Clearing the field lets login(), onPause() and the
   * callbacks all call this without dismissing the same dialog twice.
   */
  private void hideProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }
}
