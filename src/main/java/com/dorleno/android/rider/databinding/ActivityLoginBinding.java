package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

/**
 * Holds the views of activity_login. Every field is non-null once built, because bind throws on
 * the first missing id instead.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customerLogo;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextView noAuthMethods;

  @NonNull
  public final ImageView poweredByDorlenoLogo;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final LinearLayout signupPanel;

  @NonNull
  public final LinearLayout ssoButtons;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView welcomeText;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView customerLogo,
      @NonNull ScrollView loginForm, @NonNull TextView noAuthMethods,
      @NonNull ImageView poweredByDorlenoLogo, @NonNull RelativeLayout progressBar,
      @NonNull LinearLayout scrollContent, @NonNull MaterialButton signupButton,
      @NonNull LinearLayout signupPanel, @NonNull LinearLayout ssoButtons,
      @NonNull LinearLayout top, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.customerLogo = customerLogo;
    this.loginForm = loginForm;
    this.noAuthMethods = noAuthMethods;
    this.poweredByDorlenoLogo = poweredByDorlenoLogo;
    this.progressBar = progressBar;
    this.scrollContent = scrollContent;
    this.signupButton = signupButton;
    this.signupPanel = signupPanel;
    this.ssoButtons = ssoButtons;
    this.top = top;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Passing true would make inflate return parent, and bind
    // would look up ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first id not found. id then holds that id, so the
    // message names the first missing view only.
    missingId: {
      id = R.id.customer_logo;
      // The result is cast to the declared type. A view with this id but another class throws
      // ClassCastException instead of breaking out.
      ImageView customerLogo = ViewBindings.findChildViewById(rootView, id);
      if (customerLogo == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.no_auth_methods;
      TextView noAuthMethods = ViewBindings.findChildViewById(rootView, id);
      if (noAuthMethods == null) {
        break missingId;
      }

      id = R.id.powered_by_dorleno_logo;
      ImageView poweredByDorlenoLogo = ViewBindings.findChildViewById(rootView, id);
      if (poweredByDorlenoLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.signup_button;
      MaterialButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signup_panel;
      LinearLayout signupPanel = ViewBindings.findChildViewById(rootView, id);
      if (signupPanel == null) {
        break missingId;
      }

      id = R.id.sso_buttons;
      LinearLayout ssoButtons = ViewBindings.findChildViewById(rootView, id);
      if (ssoButtons == null) {
        break missingId;
      }

      // top is the root itself and is not looked up, because findChildViewById searches only below
      // the root. top and getRoot() return the same view.
      LinearLayout top = (LinearLayout) rootView;

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, customerLogo, loginForm,
          noAuthMethods, poweredByDorlenoLogo, progressBar, scrollContent, signupButton,
          signupPanel, ssoButtons, top, welcomeText);
    }
    // Turns the numeric id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
