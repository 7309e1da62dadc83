/*
 * Runs the first step of signup: the user enters an email address, the screen sends it to
 * dorlenoService.startSignup, and then it shows either a completed message or an error on the
 * field. onCreate wires the listeners and restores submittedEmailAddress, and onStart uses that
 * field to choose between the signup form and the completed form. startSignUp keeps the running
 * request in subscription, which is disposed by onStop and by each new submit. getSignupError
 * turns a 4xx JSON error body into a SignupFailure so the error handler can pick a message for the
 * field.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.dorleno.android.rider.databinding.ActivityStartSignupBinding;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.SignupFailure;
import com.dorleno.common.models.StartSignupRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

public class StartSignupActivity extends AppCompatActivity {

  private ActivityStartSignupBinding viewBinding;

  @Inject
  protected DorlenoService dorlenoService;

  @Inject
  protected ObjectMapper objectMapper;

  @Inject
  protected UserStore userStore;

  @Inject
  protected PreferencesStore prefsStore;

  @Inject
  protected SharedPreferences prefs;

  /**
   * This is set once the server has accepted the address or reported it as pending confirmation.
   * It is saved in onSaveInstanceState and restored in onCreate, so the completed message survives
   * when the activity is recreated.
   */
  private String submittedEmailAddress = null;

  /**
   * Holds the running startSignup request, or null when none is running; only one request is kept
   * at a time.
   */
  private Disposable subscription;

  private static final String ARG_SUBMITTED_EMAIL_ADDRESS = "SUBMITTED_EMAIL_ADDRESS";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The injection that follows must run before anything reads dorlenoService, prefs or
    // objectMapper, because those fields are null until then.
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
    AppCompatActivityExtKt.enableEdgeToEdgeRider(
            this,
            StatusBarMode.USE_THEME_ATTRIBUTE
    );
    setTitle("Sign Up");
    viewBinding = ActivityStartSignupBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    // The toolbar is looked up after setContentView because it exists only in the inflated layout.
    // getSupportActionBar below depends on setSupportActionBar having run first.
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationContentDescription("Back");

    // The address is re-checked after every edit, so the Next button's enabled state always
    // follows the current text.
    viewBinding.emailAddress.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s) {
        onEmailAddressChanged();
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      public void onTextChanged(CharSequence s, int start, int before, int count) {}
    });

    viewBinding.next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startSignUp();
      }
    });

    viewBinding.proceedToLoginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Builds a back stack of InstanceActivity, then LoginActivity, then DorlenoLoginActivity
        // on top. Pressing back from the top goes through LoginActivity, whose extra names
        // InstanceActivity as its parent.
        startActivities(new Intent[]{
                new Intent(StartSignupActivity.this, InstanceActivity.class),
                new Intent(StartSignupActivity.this, LoginActivity.class)
                        .putExtra("EXTRA_PARENT_CLASS_NAME", InstanceActivity.class.getName()),
                new Intent(StartSignupActivity.this, DorlenoLoginActivity.class)
        });
      }
    });

    // On a fresh start the field stays null, so onStart shows the empty signup form.
    if (savedInstanceState != null) {
      submittedEmailAddress = savedInstanceState.getString(ARG_SUBMITTED_EMAIL_ADDRESS, null);
    }
    ViewExtKt.applyAppBarInsets(viewBinding.getRoot().findViewById(R.id.app_bar_layout));
    ViewExtKt.applyScrollContentInsets(viewBinding.signupScrollContent, true);
    ViewExtKt.applyScrollContentInsets(viewBinding.completedScrollContent, true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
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
    // This runs after onCreate and again each time the activity comes back to the foreground, and
    // it always hides the progress bar. If onStop cut a request short before any address was
    // accepted, the user returns to the editable form rather than a spinner.
    if (submittedEmailAddress != null) {
      viewBinding.progressBar.setVisibility(View.GONE);
      viewBinding.signupForm.setVisibility(View.GONE);
      viewBinding.completedForm.setVisibility(View.VISIBLE);
    } else {
      viewBinding.progressBar.setVisibility(View.GONE);
      viewBinding.signupForm.setVisibility(View.VISIBLE);
      viewBinding.completedForm.setVisibility(View.GONE);
      // This sets the Next button for whatever text the field already holds when the form is
      // shown.
      onEmailAddressChanged();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Disposing stops the callbacks from touching views while the activity is stopped; the
    // request's result is dropped, not delivered later.
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    outState.putString(ARG_SUBMITTED_EMAIL_ADDRESS, submittedEmailAddress);
    super.onSaveInstanceState(outState);
  }

  /**
   * Next is enabled only for non-empty text that contains an @, so "ab" disables it and "a@b"
   * enables it. No other format checking happens here; the server reports addresses it cannot
   * parse.
   */
  private void onEmailAddressChanged() {
    final String emailAddress = viewBinding.emailAddress.getText().toString();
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

    // Any earlier request is dropped first so two responses cannot both update the screen.
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }

    final String emailAddress = viewBinding.emailAddress.getText().toString();
    // Clears an error left over from a previous attempt before the new attempt starts.
    viewBinding.emailAddressLayout.setError(null);

    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(viewBinding.emailAddress.getWindowToken(), 0);

    viewBinding.progressBar.setVisibility(View.VISIBLE);
    viewBinding.signupForm.setVisibility(View.GONE);
    // The request runs on the io scheduler and its callbacks run on the main thread, because both
    // callbacks change views. The platform and package strings are sent along with the address.
    subscription = dorlenoService.startSignup(new StartSignupRequest(emailAddress, "android", "com.dorleno.rider"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              new Action() {
                @Override
                public void run() {
                  viewBinding.progressBar.setVisibility(View.GONE);
                  // Saves the address as the last login name; commit writes the preference
                  // synchronously on the main thread.
                  SharedPreferences.Editor editor = prefs.edit();
                  editor.putString("LAST_LOGIN_NAME", emailAddress);
                  editor.commit();
                  // Setting this field makes onStart, and any later recreation, show the completed
                  // form.
                  submittedEmailAddress = emailAddress;
                  viewBinding.completed.setText("A message has been sent to " + emailAddress + ". Please follow the instructions in the message to complete the signup process.");
                  viewBinding.completedForm.setVisibility(View.VISIBLE);
                }
              },
              new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) {
                  // This is null when the error is not a parseable 4xx JSON body. Each branch
                  // below checks for null first, so such errors fall through to the generic error
                  // dialog.
                  SignupFailure error = getSignupError(e).orNull();
                  if (error != null && error instanceof SignupFailure.EmailNotApprovedForSignup) {
                    viewBinding.emailAddressLayout.setError("Invalid email domain.");
                    viewBinding.emailAddressLayout.setErrorTextAppearance(R.style.ErrorText);
                  } else if (error != null && error instanceof SignupFailure.UnparseableEmail) {
                    viewBinding.emailAddressLayout.setError("Invalid email address.");
                    viewBinding.emailAddressLayout.setErrorTextAppearance(R.style.ErrorText);
                  } else if (error != null && error instanceof SignupFailure.EmailInUse) {
                    viewBinding.emailAddressLayout.setError("Email address already in use.");
                    viewBinding.emailAddressLayout.setErrorTextAppearance(R.style.ErrorText);
                  } else if (error != null && error instanceof SignupFailure.EmailPendingConfirmation){
                    // Pending confirmation is treated like success, so the completed form is
                    // shown, but LAST_LOGIN_NAME is not written. The return skips the code below
                    // that restores the signup form.
                    viewBinding.progressBar.setVisibility(View.GONE);
                    submittedEmailAddress = emailAddress;
                    viewBinding.completed.setText("A message has been sent to  " + emailAddress + ". Please follow the instructions in the message to complete the sign up process.");
                    viewBinding.completedForm.setVisibility(View.VISIBLE);
                    return;
                  } else {
                    Timber.d(e, "error signing up");
                    // The dialog text comes from the RPC error body if parseRpcError finds one,
                    // otherwise from the exception's localized message, otherwise from its
                    // toString, and is then passed through cleanErrorMessage.
                    AppCompatActivityExtKt.showError(StartSignupActivity.this, "Error Signing Up", Utils.cleanErrorMessage(Utils.parseRpcError(objectMapper, e).or(MoreObjects.firstNonNull(e.getLocalizedMessage(), e.toString()))));
                  }
                  // Every failure except pending confirmation reaches this point: the form comes
                  // back with the typed address still in it, and the keyboard is offered again.
                  viewBinding.progressBar.setVisibility(View.GONE);
                  viewBinding.signupForm.setVisibility(View.VISIBLE);
                  InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                  imm.showSoftInput(viewBinding.emailAddress, InputMethodManager.SHOW_IMPLICIT);
                }
              });
  }

  // Parses a JSON SignupFailure from a 4xx response body, if present.
  private Optional<SignupFailure> getSignupError(Throwable e) {
    if (e instanceof HttpException) {
      // Integer division keeps only the hundreds digit, so 404 / 100 is 4 and passes while 500 /
      // 100 is 5 and fails. String.valueOf turns a null content type into "null", which the
      // case-insensitive pattern rejects, while "application/json; charset=utf-8" matches.
      if (((HttpException) e).response().code() / 100 == 4 &&
          String.valueOf(((HttpException) e).response().errorBody().contentType()).matches("(?i)application/json(;.*)?")) {
        try {
          return Optional.of(objectMapper.readValue(((HttpException) e).response().errorBody().charStream(), SignupFailure.class));
        } catch (IOException i) {
          // A body that cannot be read as a SignupFailure is logged, and the method falls through
          // to return absent.
          Timber.e(i, "could not parse json response");
        }
      }
    }
    return Optional.absent();
  }
}
