/*
 * Holds typed references to the battery, name, proximity and system TextViews of the nearby
 * dockless bike layout, plus the battery_panel LinearLayout. Because inflate places the layout's
 * views inside the given parent and binds that parent, the binding's root is the caller's view
 * group rather than a new view. bind checks all five IDs and throws on the first one it cannot
 * find.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewNearbyDocklessBikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final LinearLayout batteryPanel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView proximity;

  @NonNull
  public final TextView system;

  private ViewNearbyDocklessBikeBinding(@NonNull View rootView, @NonNull TextView battery,
      @NonNull LinearLayout batteryPanel, @NonNull TextView name, @NonNull TextView proximity,
      @NonNull TextView system) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryPanel = batteryPanel;
    this.name = name;
    this.proximity = proximity;
    this.system = system;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyDocklessBikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front with the message parent, so no inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_nearby_dockless_bike, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyDocklessBikeBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    missingId: {
      TextView battery = ViewBindings.findChildViewById(rootView, R.id.battery);
      if (battery == null) {
        id = R.id.battery;
        break missingId;
      }

      // The generic lookup is cast to the variable's type on assignment, so a view with this ID
      // that is not a LinearLayout fails with a ClassCastException here rather than with the
      // missing-view message.
      LinearLayout batteryPanel = ViewBindings.findChildViewById(rootView, R.id.battery_panel);
      if (batteryPanel == null) {
        id = R.id.battery_panel;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView proximity = ViewBindings.findChildViewById(rootView, R.id.proximity);
      if (proximity == null) {
        id = R.id.proximity;
        break missingId;
      }

      TextView system = ViewBindings.findChildViewById(rootView, R.id.system);
      if (system == null) {
        id = R.id.system;
        break missingId;
      }

      return new ViewNearbyDocklessBikeBinding(rootView, battery, batteryPanel, name, proximity,
          system);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // identifies the view by its layout ID rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
