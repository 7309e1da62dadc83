/*
 * Binds the login screen's views to typed fields so an activity can reach the username and
 * password inputs and their layouts, the login and forgot-password buttons, the instructions text
 * and the enclosing containers without repeated lookups. Callers either use an inflate overload,
 * which always ends in bind, or call bind on a view tree they already hold. bind resolves each
 * required view by resource ID in a fixed order and returns a binding only when every lookup
 * succeeds; otherwise it throws. After construction every field is final, so the binding reflects
 * the tree as it stood when bind ran.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityDorlenoLoginBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, and the top field below holds the very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Not looked up by ID: bind fills it with the cast root, so top == getRoot() always holds.
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final LinearLayout usernamePassword;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * before calling it.
   */
  private ActivityDorlenoLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton forgotPasswordButton, @NonNull TextView instructions,
      @NonNull MaterialButton loginButton, @NonNull ScrollView loginForm,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayout scrollContent, @NonNull LinearLayout top,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameLayout,
      @NonNull LinearLayout usernamePassword) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.instructions = instructions;
    this.loginButton = loginButton;
    this.loginForm = loginForm;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.scrollContent = scrollContent;
    this.top = top;
    this.username = username;
    this.usernameLayout = usernameLayout;
    this.usernamePassword = usernamePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDorlenoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-derived layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDorlenoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false so it can build layout params
    // of the parent's type, then the root is added by hand only when asked; either way the same
    // root reaches bind.
    View root = inflater.inflate(R.layout.activity_dorleno_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDorlenoLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup jumps to the code after this labelled block with id still holding the
    // failing ID; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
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

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the layout's root is not a LinearLayout this
      // throws ClassCastException here, before the username lookups run.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.username_password;
      LinearLayout usernamePassword = ViewBindings.findChildViewById(rootView, id);
      if (usernamePassword == null) {
        break missingId;
      }

      // root is passed twice, once as rootView and once as top.
      return new ActivityDorlenoLoginBinding(root, forgotPasswordButton, instructions, loginButton,
          loginForm, password, passwordLayout, scrollContent, root, username, usernameLayout,
          usernamePassword);
    }
    // Converts the numeric ID into its package:type/entry name, so a missing username field yields
    // a message ending in ":id/username".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
