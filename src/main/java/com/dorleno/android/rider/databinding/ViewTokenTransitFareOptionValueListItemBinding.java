/*
 * Exposes the five views of the view_token_transit_fare_option_value_list_item layout as typed
 * fields. inflate adds the layout's views to a parent the caller supplies, then hands that same
 * parent to bind, so the parent is the root and the views are looked up beneath it. bind checks
 * the ids in a fixed order and throws at the first one not found. When all five are found, it
 * passes them to the private constructor, which only stores them.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewTokenTransitFareOptionValueListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView alertLabel;

  @NonNull
  public final ImageButton descriptionButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout top;

  private ViewTokenTransitFareOptionValueListItemBinding(@NonNull View rootView,
      @NonNull TextView alertLabel, @NonNull ImageButton descriptionButton,
      @NonNull TextView name, @NonNull TextView price, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.alertLabel = alertLabel;
    this.descriptionButton = descriptionButton;
    this.name = name;
    this.price = price;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTokenTransitFareOptionValueListItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attach flag and a non-null parent, the new views are attached to the parent, which
    // is why the parent itself is bound next.
    inflater.inflate(R.layout.view_token_transit_fare_option_value_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTokenTransitFareOptionValueListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set just before its lookup, so after a break it still names the missing view; if
    // alert_label and description_button exist but name does not, the exception names name.
    missingId: {
      id = R.id.alert_label;
      TextView alertLabel = ViewBindings.findChildViewById(rootView, id);
      if (alertLabel == null) {
        break missingId;
      }

      id = R.id.description_button;
      ImageButton descriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ViewTokenTransitFareOptionValueListItemBinding((View) rootView, alertLabel,
          descriptionButton, name, price, top);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
