/*
 * Binds the view_voucher_summary layout to fields for its code, date, reason and remaining text
 * views and an info icon. Callers either use one of the two inflate overloads, which end in bind,
 * or call bind on a tree that is already inflated. bind checks the five children in order and
 * throws NullPointerException naming the first missing id, so a returned instance always has every
 * field set.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewVoucherSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final TextView remainingLabel;

  private ViewVoucherSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView codeLabel,
      @NonNull TextView dateLabel, @NonNull ImageView infoIcon, @NonNull TextView reasonLabel,
      @NonNull TextView remainingLabel) {
    this.rootView = rootView;
    this.codeLabel = codeLabel;
    this.dateLabel = dateLabel;
    this.infoIcon = infoIcon;
    this.reasonLabel = reasonLabel;
    this.remainingLabel = remainingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoucherSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach. The caller adds getRoot() to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voucher_summary, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps both paths ending in bind
    // on the same root view. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.code_label;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.reason_label;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.remaining_label;
      TextView remainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingLabel == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, matching the return type of getRoot. A root of a
      // different type fails here.
      return new ViewVoucherSummaryBinding((LinearLayout) rootView, codeLabel, dateLabel, infoIcon,
          reasonLabel, remainingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers that catch only other exception
    // types will not intercept a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
