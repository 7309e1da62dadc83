/*
 * Binds the six required children of a fare option cell: alert label, cell LinearLayout, change
 * button, header, name and price. inflate attaches the layout into the given parent and binds that
 * parent, and bind can also run on a view already holding these ids. A missing child stops the
 * lookups and raises a NullPointerException with that id's resource name.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewTokenTransitFareOptionBinding implements ViewBinding {
  /**
   * For a binding made by inflate, this is the parent passed in, which getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView alertLabel;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ViewTokenTransitFareOptionBinding(@NonNull View rootView, @NonNull TextView alertLabel,
      @NonNull LinearLayout cell, @NonNull Button changeButton, @NonNull TextView header,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.alertLabel = alertLabel;
    this.cell = cell;
    this.changeButton = changeButton;
    this.header = header;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a non-null root, LayoutInflater.inflate attaches the new views, so the search in bind
   * runs over parent rather than over a separate inflated view.
   */
  @NonNull
  public static ViewTokenTransitFareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_token_transit_fare_option, parent);
    return bind(parent);
  }

  /**
   * alert_label is tried first and price last. With only price absent, all five earlier lookups
   * succeed before the exception names price.
   */
  @NonNull
  public static ViewTokenTransitFareOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.alert_label;
      TextView alertLabel = ViewBindings.findChildViewById(rootView, id);
      if (alertLabel == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.change_button;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      return new ViewTokenTransitFareOptionBinding(rootView, alertLabel, cell, changeButton, header,
          name, price);
    }
    // id keeps the last id assigned before the break, so the message shows names like the package
    // followed by ":id/change_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
