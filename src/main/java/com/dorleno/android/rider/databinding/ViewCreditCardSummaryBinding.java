/*
 * Binds the description TextView and the icon ImageView from R.layout.view_credit_card_summary. It
 * inflates the layout into a given parent and treats that parent as the root.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewCreditCardSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  private ViewCreditCardSummaryBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with the message "parent" for a null parent. Otherwise the
   * layout's views join parent's existing children and bind looks them up there, so getRoot
   * returns parent.
   */
  @NonNull
  public static ViewCreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_credit_card_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCreditCardSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      // icon is looked up only after description succeeds. A view with ID icon that is not an
      // ImageView fails the implicit cast on this assignment with ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewCreditCardSummaryBinding(rootView, description, icon);
    }
    // If both views are missing, the message names description, because it is the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
