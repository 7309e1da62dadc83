/*
 * Gives typed access to the twelve children of the view_vehicle_info_contents layout. Seven are
 * text fields: bike capacity, bike ridership, eta, headsign, next stop, ridership and route name.
 * The other five are LinearLayout panels named after bike ridership, eta, headsign, next stop and
 * ridership. inflate builds the tree and forwards its root to bind, and only bind checks it,
 * looking up each child in a fixed order and throwing as soon as one is missing. A caller that
 * inflated the layout elsewhere can call bind directly. Either way the result holds direct final
 * references, so later updates cost no further lookups.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewVehicleInfoContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bikeCapacity;

  @NonNull
  public final TextView bikeRidership;

  /**
   * bikeCapacity and routeName have no matching panel field, so only the other five text fields
   * come with one.
   */
  @NonNull
  public final LinearLayout bikeRidershipPanel;

  @NonNull
  public final TextView eta;

  @NonNull
  public final LinearLayout etaPanel;

  @NonNull
  public final TextView headsign;

  @NonNull
  public final LinearLayout headsignPanel;

  @NonNull
  public final TextView nextStop;

  @NonNull
  public final LinearLayout nextStopPanel;

  @NonNull
  public final TextView ridership;

  @NonNull
  public final LinearLayout ridershipPanel;

  @NonNull
  public final TextView routeName;

  private ViewVehicleInfoContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bikeCapacity, @NonNull TextView bikeRidership,
      @NonNull LinearLayout bikeRidershipPanel, @NonNull TextView eta,
      @NonNull LinearLayout etaPanel, @NonNull TextView headsign,
      @NonNull LinearLayout headsignPanel, @NonNull TextView nextStop,
      @NonNull LinearLayout nextStopPanel, @NonNull TextView ridership,
      @NonNull LinearLayout ridershipPanel, @NonNull TextView routeName) {
    this.rootView = rootView;
    this.bikeCapacity = bikeCapacity;
    this.bikeRidership = bikeRidership;
    this.bikeRidershipPanel = bikeRidershipPanel;
    this.eta = eta;
    this.etaPanel = etaPanel;
    this.headsign = headsign;
    this.headsignPanel = headsignPanel;
    this.nextStop = nextStop;
    this.nextStopPanel = nextStopPanel;
    this.ridership = ridership;
    this.ridershipPanel = ridershipPanel;
    this.routeName = routeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehicleInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehicleInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The root gets parent-based
    // layout params first and is then added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vehicle_info_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehicleInfoContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. For example, if both bike_capacity and route_name are
      // absent, the error names bike_capacity.
      id = R.id.bike_capacity;
      TextView bikeCapacity = ViewBindings.findChildViewById(rootView, id);
      if (bikeCapacity == null) {
        break missingId;
      }

      id = R.id.bike_ridership;
      TextView bikeRidership = ViewBindings.findChildViewById(rootView, id);
      if (bikeRidership == null) {
        break missingId;
      }

      id = R.id.bike_ridership_panel;
      LinearLayout bikeRidershipPanel = ViewBindings.findChildViewById(rootView, id);
      if (bikeRidershipPanel == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.eta_panel;
      LinearLayout etaPanel = ViewBindings.findChildViewById(rootView, id);
      if (etaPanel == null) {
        break missingId;
      }

      id = R.id.headsign;
      TextView headsign = ViewBindings.findChildViewById(rootView, id);
      if (headsign == null) {
        break missingId;
      }

      id = R.id.headsign_panel;
      LinearLayout headsignPanel = ViewBindings.findChildViewById(rootView, id);
      if (headsignPanel == null) {
        break missingId;
      }

      id = R.id.next_stop;
      TextView nextStop = ViewBindings.findChildViewById(rootView, id);
      if (nextStop == null) {
        break missingId;
      }

      id = R.id.next_stop_panel;
      LinearLayout nextStopPanel = ViewBindings.findChildViewById(rootView, id);
      if (nextStopPanel == null) {
        break missingId;
      }

      id = R.id.ridership;
      TextView ridership = ViewBindings.findChildViewById(rootView, id);
      if (ridership == null) {
        break missingId;
      }

      id = R.id.ridership_panel;
      LinearLayout ridershipPanel = ViewBindings.findChildViewById(rootView, id);
      if (ridershipPanel == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewVehicleInfoContentsBinding((LinearLayout) rootView, bikeCapacity,
          bikeRidership, bikeRidershipPanel, eta, etaPanel, headsign, headsignPanel, nextStop,
          nextStopPanel, ridership, ridershipPanel, routeName);
    }
    // getResourceName turns the int id back into a readable package:type/entry name for the
    // message. It can itself throw if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
