/*
 * Lets a user ask for a password-reset message by email address. onCreate injects dependencies,
 * wires the text watcher and buttons, and restores a previously submitted address. onStart then
 * shows either the form or the completed message, depending on submittedEmailAddress. Tapping next
 * hides the form, shows progress and calls dorlenoService.forgotPassword on an IO thread, with
 * results delivered on the main thread. Success records the address and shows the completed view;
 * failure shows an error dialog and brings the form back.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.databinding.ActivityForgotPasswordBinding;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.ForgotPasswordRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ForgotPasswordActivity extends AppCompatActivity {

  //region Fields
  private static final String ARG_SUBMITTED_EMAIL_ADDRESS = "SUBMITTED_EMAIL_ADDRESS";

  @Inject
  protected UserStore userStore;

  @Inject
  protected DorlenoService dorlenoService;

  @Inject
  protected SharedPreferences prefs;

  @Inject
  protected PreferencesStore prefsStore;

  @Inject
  protected ObjectMapper objectMapper;

  private ActivityForgotPasswordBinding viewBinding;

  /**
   * Holds the in-flight request; null when none was started or after onStop disposed it.
   */
  @Nullable
  private Disposable subscription;

  /**
   * Set only after a successful request; when it is non-null, onStart shows the completed view
   * instead of the form.
   */
  @Nullable
  private String submittedEmailAddress;
  //endregion

  //region AppCompatActivity

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
    setTitle("Forgot Password");
    viewBinding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    Toolbar toolbar = viewBinding.getRoot().findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    //noinspection ConstantConditions
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationContentDescription("Back");

    viewBinding.emailAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Recomputes whether next is enabled after every edit.
        onEmailAddressChanged();
      }
    });
    viewBinding.next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startSignUp();
      }
    });
    viewBinding.returnToLoginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // Restores the address only on recreation; setText on the field fires the watcher, which
    // re-evaluates next.
    if (savedInstanceState != null) {
      submittedEmailAddress = savedInstanceState.getString(ARG_SUBMITTED_EMAIL_ADDRESS, null);
      if (submittedEmailAddress != null) {
        viewBinding.emailAddress.setText(submittedEmailAddress);
      }
    }

    ViewExtKt.applyAppBarInsets(viewBinding.getRoot().findViewById(R.id.app_bar_layout));
    ViewExtKt.applyScrollContentInsets(viewBinding.scrollContent, true);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar up arrow closes the screen, the same as back.
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Chooses the view from state alone, so a screen recreated after success reopens on the
    // completed message, e.g. with submittedEmailAddress "a@b" it reads "A message has been sent
    // to a@b..." and the form stays hidden.
    if (submittedEmailAddress != null) {
      viewBinding.progressBar.setVisibility(View.GONE);
      viewBinding.completed.setText("A message has been sent to " + submittedEmailAddress + ". Please follow the instructions in the message to change your password.");
      viewBinding.forgotPasswordForm.setVisibility(View.GONE);
      viewBinding.completedForm.setVisibility(View.VISIBLE);
    } else {
      viewBinding.progressBar.setVisibility(View.GONE);
      viewBinding.forgotPasswordForm.setVisibility(View.VISIBLE);
      viewBinding.completedForm.setVisibility(View.GONE);
      // Rerun so next reflects the field's current text when the form reappears.
      onEmailAddressChanged();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();

    // Disposing drops the pending callbacks, so no view updates happen while stopped; a request
    // cut off this way leaves progress showing until onStart resets the views.
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    // A null address is stored as null, and onCreate skips it on restore.
    outState.putString(ARG_SUBMITTED_EMAIL_ADDRESS, submittedEmailAddress);
    super.onSaveInstanceState(outState);
  }


  //endregion

  //region Password recovery

  private void onEmailAddressChanged() {
    // Enables next only for non-empty text containing "@", e.g. "ab" disables it while "a@"
    // enables it; nothing else about the format is checked.
    String emailAddress = viewBinding.emailAddress.getText().toString();
    if (emailAddress.isEmpty()) {
      viewBinding.next.setEnabled(false);
      return;
    }
    if (!emailAddress.contains("@")) {
      viewBinding.next.setEnabled(false);
      return;
    }
    viewBinding.next.setEnabled(true);
  }

  private void startSignUp() {
    // Cancels any earlier request so only one set of callbacks can update the views.
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }
    // Read before the call so the success callback reports the exact address that was sent.
    String emailAddress = viewBinding.emailAddress.getText().toString();

    // dismiss keyboard
    View focusView = getCurrentFocus();
    // getCurrentFocus can be null when no view holds focus, and then no keyboard is hidden.
    if (focusView != null) {
      InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
      focusView.clearFocus();
    }
    viewBinding.progressBar.setVisibility(View.VISIBLE);
    viewBinding.forgotPasswordForm.setVisibility(View.GONE);
    // Schedulers.io keeps the network call off the main thread, and observeOn brings both
    // callbacks back to it so they can touch views.
    subscription =
        dorlenoService.forgotPassword(new ForgotPasswordRequest(emailAddress, "android", "com.dorleno.rider"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action() {
                       @Override
                       public void run() {
                         viewBinding.progressBar.setVisibility(View.GONE);
                         // Recorded here so onSaveInstanceState and later onStart calls keep
                         // showing the completed view.
                         submittedEmailAddress = emailAddress;
                         viewBinding.completed.setText("A message has been sent to " + emailAddress + ". Please follow the instructions in the message to change your password.");
                         viewBinding.completedForm.setVisibility(View.VISIBLE);
                       }
                     },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) {
                    Timber.d(throwable, "error requesting password change");
                    // Every failure maps to this same message, whatever the throwable was.
                    AppCompatActivityExtKt.showError(ForgotPasswordActivity.this, "Error", "Password recovery not supported, or user not found.");
                    viewBinding.progressBar.setVisibility(View.GONE);
                    // Brings the form back for a retry, with the typed address still in the field.
                    viewBinding.forgotPasswordForm.setVisibility(View.VISIBLE);
                  }
                });
  }

  //endregion
}
