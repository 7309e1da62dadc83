/*
 * Binds the three LinearLayout children of the new-reservation picker layout to typed fields, so
 * callers reach them without their own findViewById calls. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by ID and returns an instance only when all
 * three are present. It can also be called directly on a tree inflated elsewhere, and getRoot
 * returns the top LinearLayout it was given.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewNewReservationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout byParkingLot;

  @NonNull
  public final LinearLayout byRoute;

  @NonNull
  public final LinearLayout byTripPlanner;

  private ViewNewReservationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout byParkingLot, @NonNull LinearLayout byRoute,
      @NonNull LinearLayout byTripPlanner) {
    this.rootView = rootView;
    this.byParkingLot = byParkingLot;
    this.byRoute = byRoute;
    this.byTripPlanner = byTripPlanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewReservationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewReservationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // layout params without adding it; the addView below does the attaching, so the view is added
    // at most once.
    View root = inflater.inflate(R.layout.view_new_reservation_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewReservationPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before checking, so a break leaves id naming the first
    // missing view; e.g. if only by_trip_planner is absent, id is R.id.by_trip_planner when the
    // break runs.
    missingId: {
      id = R.id.by_parking_lot;
      LinearLayout byParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (byParkingLot == null) {
        break missingId;
      }

      id = R.id.by_route;
      LinearLayout byRoute = ViewBindings.findChildViewById(rootView, id);
      if (byRoute == null) {
        break missingId;
      }

      id = R.id.by_trip_planner;
      LinearLayout byTripPlanner = ViewBindings.findChildViewById(rootView, id);
      if (byTripPlanner == null) {
        break missingId;
      }

      return new ViewNewReservationPickerBinding((LinearLayout) rootView, byParkingLot, byRoute,
          byTripPlanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
