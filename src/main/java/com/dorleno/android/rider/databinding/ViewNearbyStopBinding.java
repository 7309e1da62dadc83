/*
 * Binds the nearby stop layout's name and proximity text, its three icon ImageViews and two
 * LinearLayouts, departures and departures_panel, after the layout has been inflated into a
 * caller's parent. inflate attaches the children to that parent and passes it to bind, so the
 * parent is the binding's root. bind looks up all seven IDs in order and returns a binding only if
 * each is found; a failure anywhere throws with the resource name of the first missing ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewNearbyStopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout departures;

  @NonNull
  public final LinearLayout departuresPanel;

  @NonNull
  public final ImageView fixedRouteIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onDemandIcon;

  @NonNull
  public final ImageView parkingIcon;

  @NonNull
  public final TextView proximity;

  private ViewNearbyStopBinding(@NonNull View rootView, @NonNull LinearLayout departures,
      @NonNull LinearLayout departuresPanel, @NonNull ImageView fixedRouteIcon,
      @NonNull TextView name, @NonNull ImageView onDemandIcon, @NonNull ImageView parkingIcon,
      @NonNull TextView proximity) {
    this.rootView = rootView;
    this.departures = departures;
    this.departuresPanel = departuresPanel;
    this.fixedRouteIcon = fixedRouteIcon;
    this.name = name;
    this.onDemandIcon = onDemandIcon;
    this.parkingIcon = parkingIcon;
    this.proximity = proximity;
  }

  @Override
  @NonNull
  public View getRoot() {
    // On the inflate path this is the parent passed to inflate, not a view created from
    // view_nearby_stop.
    return rootView;
  }

  @NonNull
  public static ViewNearbyStopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_nearby_stop, parent);
    // The view returned by the inflater is dropped; parent is bound because the layout's views
    // were added beneath it.
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyStopBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // A break records the failing ID and skips the remaining lookups; for instance, if departures
    // is absent, the other six are never searched for and the message names departures.
    missingId: {
      LinearLayout departures = ViewBindings.findChildViewById(rootView, R.id.departures);
      if (departures == null) {
        id = R.id.departures;
        break missingId;
      }

      LinearLayout departuresPanel = ViewBindings.findChildViewById(rootView, R.id.departures_panel);
      if (departuresPanel == null) {
        id = R.id.departures_panel;
        break missingId;
      }

      ImageView fixedRouteIcon = ViewBindings.findChildViewById(rootView, R.id.fixed_route_icon);
      if (fixedRouteIcon == null) {
        id = R.id.fixed_route_icon;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      ImageView onDemandIcon = ViewBindings.findChildViewById(rootView, R.id.on_demand_icon);
      if (onDemandIcon == null) {
        id = R.id.on_demand_icon;
        break missingId;
      }

      ImageView parkingIcon = ViewBindings.findChildViewById(rootView, R.id.parking_icon);
      if (parkingIcon == null) {
        id = R.id.parking_icon;
        break missingId;
      }

      TextView proximity = ViewBindings.findChildViewById(rootView, R.id.proximity);
      if (proximity == null) {
        id = R.id.proximity;
        break missingId;
      }

      return new ViewNearbyStopBinding(rootView, departures, departuresPanel, fixedRouteIcon, name,
          onDemandIcon, parkingIcon, proximity);
    }
    // Resources.getResourceName yields the full package:type/entry name for id, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
