/*
 * Wraps the nearby vehicle layout's board Button, its detail, error, proximity and route name
 * TextViews, and a ReservationSummaryLineView, once the layout has been inflated into a parent the
 * caller provides. inflate attaches the layout to that parent and binds the parent itself, making
 * it the root. bind resolves the six IDs one by one and throws, naming the first unresolved ID,
 * instead of returning a partly filled binding.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.ReservationSummaryLineView;

public final class ViewNearbyVehicleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button board;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView proximity;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  @NonNull
  public final TextView routeName;

  private ViewNearbyVehicleBinding(@NonNull View rootView, @NonNull Button board,
      @NonNull TextView detail, @NonNull TextView error, @NonNull TextView proximity,
      @NonNull ReservationSummaryLineView reservationSummaryLine, @NonNull TextView routeName) {
    this.rootView = rootView;
    this.board = board;
    this.detail = detail;
    this.error = error;
    this.proximity = proximity;
    this.reservationSummaryLine = reservationSummaryLine;
    this.routeName = routeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, so a null parent leaves nothing half-built.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to this overload attaches the result, so the layout's views become
    // children of parent here.
    inflater.inflate(R.layout.view_nearby_vehicle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyVehicleBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // Lookup order sets which ID is reported: with board and route_name both missing, board is
    // checked first and named in the exception.
    missingId: {
      Button board = ViewBindings.findChildViewById(rootView, R.id.board);
      if (board == null) {
        id = R.id.board;
        break missingId;
      }

      TextView detail = ViewBindings.findChildViewById(rootView, R.id.detail);
      if (detail == null) {
        id = R.id.detail;
        break missingId;
      }

      TextView error = ViewBindings.findChildViewById(rootView, R.id.error);
      if (error == null) {
        id = R.id.error;
        break missingId;
      }

      TextView proximity = ViewBindings.findChildViewById(rootView, R.id.proximity);
      if (proximity == null) {
        id = R.id.proximity;
        break missingId;
      }

      // The generic result is cast to ReservationSummaryLineView on assignment, so a view of
      // another class under this ID throws ClassCastException instead.
      ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(rootView, R.id.reservation_summary_line);
      if (reservationSummaryLine == null) {
        id = R.id.reservation_summary_line;
        break missingId;
      }

      TextView routeName = ViewBindings.findChildViewById(rootView, R.id.route_name);
      if (routeName == null) {
        id = R.id.route_name;
        break missingId;
      }

      return new ViewNearbyVehicleBinding(rootView, board, detail, error, proximity,
          reservationSummaryLine, routeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
