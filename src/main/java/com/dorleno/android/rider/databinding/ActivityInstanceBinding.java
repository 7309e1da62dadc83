/*
 * Keeps final, typed references to the views of the activity_instance layout: two ImageViews, a
 * TextInputEditText and a TextInputLayout, a ScrollView, two MaterialButtons, a TextView, a
 * RelativeLayout and a LinearLayout. inflate builds the tree from that layout and calls bind. bind
 * resolves ten ids and stops with a NullPointerException at the first missing one. Otherwise it
 * returns an instance whose top field is the root itself.
 */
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

public final class ActivityInstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomLogo and topLogo are both ImageViews, found by separate ids. Only the id used in bind
   * decides which view each field holds.
   */
  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final TextInputEditText instance;

  @NonNull
  public final TextInputLayout instanceLayout;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView or;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton publicButton;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Not looked up: it holds the same LinearLayout as getRoot().
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ImageView topLogo;

  /**
   * top sits between scrollContent and topLogo, matching the field order. The call in bind passes
   * the cast root in that slot.
   */
  private ActivityInstanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomLogo,
      @NonNull TextInputEditText instance, @NonNull TextInputLayout instanceLayout,
      @NonNull ScrollView loginForm, @NonNull MaterialButton nextButton, @NonNull TextView or,
      @NonNull RelativeLayout progressBar, @NonNull MaterialButton publicButton,
      @NonNull LinearLayout scrollContent, @NonNull LinearLayout top, @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.bottomLogo = bottomLogo;
    this.instance = instance;
    this.instanceLayout = instanceLayout;
    this.loginForm = loginForm;
    this.nextButton = nextButton;
    this.or = or;
    this.progressBar = progressBar;
    this.publicButton = publicButton;
    this.scrollContent = scrollContent;
    this.top = top;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is unattached and the root has no parent-built
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching is left to addView. attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_instance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_logo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.id.instance;
      TextInputEditText instance = ViewBindings.findChildViewById(rootView, id);
      if (instance == null) {
        break missingId;
      }

      id = R.id.instance_layout;
      TextInputLayout instanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (instanceLayout == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.public_button;
      MaterialButton publicButton = ViewBindings.findChildViewById(rootView, id);
      if (publicButton == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // top is assigned between the scroll_content and top_logo lookups. Because the cast comes
      // first, a root that is not a LinearLayout throws ClassCastException even when top_logo is
      // also missing.
      LinearLayout top = (LinearLayout) rootView;

      // This is the last lookup. If it fails, id is R.id.top_logo and the message names that id.
      id = R.id.top_logo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      return new ActivityInstanceBinding((LinearLayout) rootView, bottomLogo, instance,
          instanceLayout, loginForm, nextButton, or, progressBar, publicButton, scrollContent, top,
          topLogo);
    }
    // Example: if bottom_logo and instance exist but instance_layout does not, id is
    // R.id.instance_layout. The remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
