/*
 * Turns the recover-password layout into one object that holds typed references to its views.
 * inflate builds the view tree from R.layout.activity_recover_password and passes its root to
 * bind. bind finds each required view by id and calls the private constructor only when every
 * lookup has succeeded. The first id it cannot find ends bind with a NullPointerException naming
 * that resource, so a returned binding has no null field. The layout root must be a LinearLayout;
 * getRoot returns it and top holds the same object.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView changePasswordForm;

  @NonNull
  public final LinearLayout changePasswordFormContent;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  /**
   * Private, so instances come only from bind, and only after every argument has been found.
   */
  private ActivityRecoverPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView changePasswordForm, @NonNull LinearLayout changePasswordFormContent,
      @NonNull MaterialButton next, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull RelativeLayout progressBar,
      @NonNull LinearLayout top, @NonNull TextInputEditText username,
      @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.changePasswordForm = changePasswordForm;
    this.changePasswordFormContent = changePasswordFormContent;
    this.next = next;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.top = top;
    this.username = username;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this call returns the layout root rather than
    // the parent, which is what bind needs; the parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; otherwise the block ends in return, so the throw runs only after a break.
    missingId: {
      id = R.id.change_password_form;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      ScrollView changePasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordForm == null) {
        break missingId;
      }

      id = R.id.change_password_form_content;
      LinearLayout changePasswordFormContent = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordFormContent == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: top is the root itself, so a root that is not a LinearLayout throws
      // ClassCastException at this point, before username is checked.
      LinearLayout top = (LinearLayout) rootView;

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_layout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      return new ActivityRecoverPasswordBinding((LinearLayout) rootView, changePasswordForm,
          changePasswordFormContent, next, password, passwordLayout, progressBar, top, username,
          usernameLayout);
    }
    // Only the first missing id is reported: if next and username were both absent, id would hold
    // R.id.next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
