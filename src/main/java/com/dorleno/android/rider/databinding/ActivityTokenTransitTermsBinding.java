/*
 * Binds the terms screen's views to typed fields: title, body and terms texts, an image, a terms
 * checkbox, two buttons, provideAccess and maybeLater, and two LinearLayout containers. The
 * inflate overloads inflate the layout and delegate to bind, which can also wrap a tree the caller
 * already has. bind resolves the nine children by ID and builds the binding only when all are
 * present; otherwise it throws with the resource name of the first missing one.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

public final class ActivityTokenTransitTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton maybeLater;

  @NonNull
  public final MaterialButton provideAccess;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextView terms;

  /**
   * The only CheckBox here; the binding exposes it but never reads or stores its checked state.
   */
  @NonNull
  public final CheckBox termsBox;

  @NonNull
  public final TextView title;

  /**
   * Private: bind is the single entry point, and it has already ensured no argument is null.
   */
  private ActivityTokenTransitTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull LinearLayout bottomCardContent, @NonNull ImageView image,
      @NonNull MaterialButton maybeLater, @NonNull MaterialButton provideAccess,
      @NonNull LinearLayout scrollContent, @NonNull TextView terms, @NonNull CheckBox termsBox,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.bottomCardContent = bottomCardContent;
    this.image = image;
    this.maybeLater = maybeLater;
    this.provideAccess = provideAccess;
    this.scrollContent = scrollContent;
    this.terms = terms;
    this.termsBox = termsBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenTransitTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenTransitTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets it supply layout params; attachment is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_token_transit_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenTransitTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the view that failed.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.maybe_later;
      MaterialButton maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      id = R.id.provide_access;
      MaterialButton provideAccess = ViewBindings.findChildViewById(rootView, id);
      if (provideAccess == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_box;
      CheckBox termsBox = ViewBindings.findChildViewById(rootView, id);
      if (termsBox == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, from body to title, so when several views
      // are missing the error names the alphabetically first one.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast follows all lookups; a non-LinearLayout root throws ClassCastException only
      // once every child has been found.
      return new ActivityTokenTransitTermsBinding((LinearLayout) rootView, body, bottomCardContent,
          image, maybeLater, provideAccess, scrollContent, terms, termsBox, title);
    }
    // The numeric ID is turned into a readable name, e.g. a missing checkbox gives a message
    // ending in ":id/terms_box".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
