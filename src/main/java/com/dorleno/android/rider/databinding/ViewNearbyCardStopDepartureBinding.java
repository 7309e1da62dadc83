/*
 * Gives typed access to the icons, name and time views of a stop departure row, inflated directly
 * into a given parent. The inflate path attaches the layout's children to the parent and binds
 * that parent, so getRoot returns the caller's container. bind requires all six IDs to resolve
 * beneath the root; the first missing one, in the order the fields are checked, ends the search
 * and is reported in a NullPointerException.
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

public final class ViewNearbyCardStopDepartureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bicycleIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView reservationIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView wheelchairIcon;

  private ViewNearbyCardStopDepartureBinding(@NonNull View rootView,
      @NonNull ImageView bicycleIcon, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull ImageView reservationIcon, @NonNull TextView time,
      @NonNull ImageView wheelchairIcon) {
    this.rootView = rootView;
    this.bicycleIcon = bicycleIcon;
    this.icon = icon;
    this.name = name;
    this.reservationIcon = reservationIcon;
    this.time = time;
    this.wheelchairIcon = wheelchairIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyCardStopDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent;
    // the returned view is not kept because bind works from parent.
    inflater.inflate(R.layout.view_nearby_card_stop_departure, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyCardStopDepartureBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // Each lookup stores its ID in id before breaking out, so the code after the block knows which
    // view was missing; for example, if both icon and time are absent, icon is checked first and
    // is the one reported.
    missingId: {
      ImageView bicycleIcon = ViewBindings.findChildViewById(rootView, R.id.bicycle_icon);
      if (bicycleIcon == null) {
        id = R.id.bicycle_icon;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      ImageView reservationIcon = ViewBindings.findChildViewById(rootView, R.id.reservation_icon);
      if (reservationIcon == null) {
        id = R.id.reservation_icon;
        break missingId;
      }

      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      ImageView wheelchairIcon = ViewBindings.findChildViewById(rootView, R.id.wheelchair_icon);
      if (wheelchairIcon == null) {
        id = R.id.wheelchair_icon;
        break missingId;
      }

      return new ViewNearbyCardStopDepartureBinding(rootView, bicycleIcon, icon, name,
          reservationIcon, time, wheelchairIcon);
    }
    // This line is reached only through a break, so id is always assigned by the time it is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
