/*
 * Binds the three views of the activity_token_transit_receipt layout, body, returnButton and
 * title, under a RelativeLayout root. inflate inflates the layout and passes its root to bind.
 * bind looks up the ids in order and throws on the first one missing.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

public final class ActivityTokenTransitReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton returnButton;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, so all three views are non-null.
   */
  private ActivityTokenTransitReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView body, @NonNull MaterialButton returnButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.returnButton = returnButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenTransitReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenTransitReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_token_transit_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenTransitReceiptBinding bind(@NonNull View rootView) {
    int id;
    // If return_button is missing, body has already been found, the break leaves id at
    // R.id.return_button, and title is never searched.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.return_button;
      MaterialButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type fails only after all
      // three ids were found.
      return new ActivityTokenTransitReceiptBinding((RelativeLayout) rootView, body, returnButton,
          title);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
