/*
 * Gives typed access to the views of the activity_start_signup layout. inflate builds the tree and
 * passes its root to bind, which looks up ten descendants by id. Among them are two ScrollViews
 * with their content layouts, the email field and its TextInputLayout, two buttons and a
 * RelativeLayout under the id progress_bar. Binding succeeds only when all ten are found and the
 * root is a LinearLayout, which is also exposed as top; otherwise bind throws.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

public final class ActivityStartSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completed;

  @NonNull
  public final ScrollView completedForm;

  @NonNull
  public final LinearLayout completedScrollContent;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final MaterialButton proceedToLoginButton;

  /**
   * Declared as a RelativeLayout: bind assigns the view found under progress_bar to this type, so
   * a different widget class under that id fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ScrollView signupForm;

  @NonNull
  public final LinearLayout signupScrollContent;

  /**
   * The root view itself, identical to rootView.
   */
  @NonNull
  public final LinearLayout top;

  private ActivityStartSignupBinding(@NonNull LinearLayout rootView, @NonNull TextView completed,
      @NonNull ScrollView completedForm, @NonNull LinearLayout completedScrollContent,
      @NonNull TextInputEditText emailAddress, @NonNull TextInputLayout emailAddressLayout,
      @NonNull MaterialButton next, @NonNull MaterialButton proceedToLoginButton,
      @NonNull RelativeLayout progressBar, @NonNull ScrollView signupForm,
      @NonNull LinearLayout signupScrollContent, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.completed = completed;
    this.completedForm = completedForm;
    this.completedScrollContent = completedScrollContent;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.next = next;
    this.proceedToLoginButton = proceedToLoginButton;
    this.progressBar = progressBar;
    this.signupForm = signupForm;
    this.signupScrollContent = signupScrollContent;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params during inflation; the explicit addView below
    // attaches the root and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartSignupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and each sets id first, so the exception after this block
    // names the earliest missing view. If both email_address and next are absent, only
    // email_address is reported.
    missingId: {
      id = R.id.completed;
      TextView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.completed_form;
      ScrollView completedForm = ViewBindings.findChildViewById(rootView, id);
      if (completedForm == null) {
        break missingId;
      }

      id = R.id.completed_scroll_content;
      LinearLayout completedScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (completedScrollContent == null) {
        break missingId;
      }

      id = R.id.email_address;
      // Found by its own id under the root, separately from emailAddressLayout, so both need their
      // ids in the layout.
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_address_layout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.proceed_to_login_button;
      MaterialButton proceedToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedToLoginButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signup_form;
      ScrollView signupForm = ViewBindings.findChildViewById(rootView, id);
      if (signupForm == null) {
        break missingId;
      }

      id = R.id.signup_scroll_content;
      LinearLayout signupScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (signupScrollContent == null) {
        break missingId;
      }

      // top costs no lookup; the cast is what fails, with ClassCastException, when the root is not
      // a LinearLayout.
      LinearLayout top = (LinearLayout) rootView;

      return new ActivityStartSignupBinding((LinearLayout) rootView, completed, completedForm,
          completedScrollContent, emailAddress, emailAddressLayout, next, proceedToLoginButton,
          progressBar, signupForm, signupScrollContent, top);
    }
    // Reached only through a break. For instance, if signup_form is missing, the eight checks
    // before it pass, the ninth breaks with id set to R.id.signup_form, and the message ends in
    // id/signup_form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
