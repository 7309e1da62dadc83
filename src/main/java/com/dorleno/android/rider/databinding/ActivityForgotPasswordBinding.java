/*
 * Keeps final, typed references to the views of the activity_forgot_password layout: two
 * ScrollViews, a TextInputEditText and a TextInputLayout, two MaterialButtons, a TextView, a
 * RelativeLayout under progress_bar and a LinearLayout. The inflate overloads create the tree from
 * that layout and delegate to bind. bind looks up nine children by id in a fixed order and throws
 * a NullPointerException naming the first that is missing. Otherwise it builds the instance with
 * the root cast to LinearLayout as both rootView and top.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completed;

  /**
   * completedForm and forgotPasswordForm are both ScrollViews, so their type alone does not tell
   * them apart. Both must exist for bind to succeed.
   */
  @NonNull
  public final ScrollView completedForm;

  /**
   * emailAddress and emailAddressLayout are resolved independently by their own ids. bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final ScrollView forgotPasswordForm;

  @NonNull
  public final MaterialButton next;

  /**
   * Typed as RelativeLayout, matching the type bind assigns to the view found under progress_bar.
   * If the layout changes that view's class, the mismatch only shows up at runtime in bind.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton returnToLoginButton;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * The same object as getRoot(); it is filled from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout top;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView completed,
      @NonNull ScrollView completedForm, @NonNull TextInputEditText emailAddress,
      @NonNull TextInputLayout emailAddressLayout, @NonNull ScrollView forgotPasswordForm,
      @NonNull MaterialButton next, @NonNull RelativeLayout progressBar,
      @NonNull MaterialButton returnToLoginButton, @NonNull LinearLayout scrollContent,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.completed = completed;
    this.completedForm = completedForm;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.forgotPasswordForm = forgotPasswordForm;
    this.next = next;
    this.progressBar = progressBar;
    this.returnToLoginButton = returnToLoginButton;
    this.scrollContent = scrollContent;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent-built layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching happens only through addView. attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.email_address;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_address_layout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_form;
      ScrollView forgotPasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordForm == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.return_to_login_button;
      MaterialButton returnToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToLoginButton == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // top takes the root directly. A root that is not a LinearLayout throws ClassCastException
      // here, after all nine lookups have succeeded.
      LinearLayout top = (LinearLayout) rootView;

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, completed, completedForm,
          emailAddress, emailAddressLayout, forgotPasswordForm, next, progressBar,
          returnToLoginButton, scrollContent, top);
    }
    // Example: with every view present except next, id holds R.id.next when the block is left, so
    // the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
