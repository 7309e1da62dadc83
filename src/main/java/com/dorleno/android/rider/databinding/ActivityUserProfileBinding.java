/*
 * Binds the user-profile screen's views to typed fields: email and phone inputs with their
 * layouts, a save button, a loaded LinearLayout, a loading RelativeLayout, a scroll-content
 * container and the root exposed again as top. Callers inflate the layout through either inflate
 * overload, which ends in bind, or call bind on a tree they already have. bind looks up eight
 * children by ID in a fixed order, then casts the root, and either returns a binding whose fields
 * are all non-null or throws naming the first missing ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final LinearLayout loaded;

  /**
   * A RelativeLayout here, while loaded above is a LinearLayout; the binding holds both, since
   * each was required to be present when bind ran.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Not looked up by ID: bind assigns the cast root, so top and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout top;

  /**
   * Private so that construction goes through bind's null checks.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText emailAddress, @NonNull TextInputLayout emailAddressLayout,
      @NonNull LinearLayout loaded, @NonNull RelativeLayout loading,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull MaterialButton save, @NonNull LinearLayout scrollContent,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.loaded = loaded;
    this.loading = loading;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.save = save;
    this.scrollContent = scrollContent;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root returned by getRoot is free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent to create matching layout params, while attaching is left to
    // the addView below when requested.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its ID first, so a break leaves id equal to the view that was not found.
    missingId: {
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

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for; the same cast is repeated for rootView below,
      // so both fields reference one object.
      RelativeLayout top = (RelativeLayout) rootView;

      // Reached only when all eight lookups succeeded and the root is a RelativeLayout.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, emailAddress,
          emailAddressLayout, loaded, loading, phoneNumber, phoneNumberLayout, save, scrollContent,
          top);
    }
    // If the save button is missing, for example, the thrown message ends in ":id/save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
