/*
 * Gives typed references to the three text views of the user vehicle list item layout: default
 * vehicle, detail and title. inflate places the layout's views directly into the given parent and
 * binds the parent, so the binding's root is that parent. bind finds each child by ID in order and
 * throws on the first missing one.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewUserVehicleListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView defaultVehicle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView title;

  private ViewUserVehicleListItemBinding(@NonNull View rootView,
      @NonNull TextView defaultVehicle, @NonNull TextView detail, @NonNull TextView title) {
    this.rootView = rootView;
    this.defaultVehicle = defaultVehicle;
    this.detail = detail;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserVehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent, so parent, not
    // the return value, is what gets bound.
    inflater.inflate(R.layout.view_user_vehicle_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserVehicleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_vehicle;
      TextView defaultVehicle = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicle == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewUserVehicleListItemBinding(rootView, defaultVehicle, detail, title);
    }
    // id still holds the failed lookup, so the message ends in "id/detail" when default_vehicle
    // was found but detail was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
