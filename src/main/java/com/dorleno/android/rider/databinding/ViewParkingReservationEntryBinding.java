/*
 * Binds the six views of a parking reservation entry, whose root is a LinearLayout, to final
 * fields. Both inflate overloads inflate the layout on its own, optionally add it to a parent, and
 * hand the root to bind. bind checks each child id in a fixed order. It builds the binding only if
 * all are present and otherwise throws a NullPointerException naming the first missing id.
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

public final class ViewParkingReservationEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lot;

  @NonNull
  public final TextView spaceType;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView vehicle;

  /**
   * Only bind calls this, after every view has been found, so none of the fields is ever null.
   */
  private ViewParkingReservationEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView lot, @NonNull TextView spaceType,
      @NonNull TextView state, @NonNull TextView time, @NonNull TextView vehicle) {
    this.rootView = rootView;
    this.icon = icon;
    this.lot = lot;
    this.spaceType = spaceType;
    this.state = state;
    this.time = time;
    this.vehicle = vehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingReservationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingReservationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false so the inflater returns the layout's own root. When asked,
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.view_parking_reservation_entry, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingReservationEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, skipping the return.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lot;
      TextView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.space_type;
      TextView spaceType = ViewBindings.findChildViewById(rootView, id);
      if (spaceType == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vehicle;
      TextView vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ViewParkingReservationEntryBinding((LinearLayout) rootView, icon, lot, spaceType,
          state, time, vehicle);
    }
    // For example, if icon, lot, space_type and state are found but time is not, id holds the time
    // id and the message ends with id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
