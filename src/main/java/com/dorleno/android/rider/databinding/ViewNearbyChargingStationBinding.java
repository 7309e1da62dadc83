/*
 * Binds the name and proximity TextViews of the nearby charging station layout, which is inflated
 * into a caller-supplied parent that then serves as the binding root. Both IDs are looked up by
 * bind, and a binding is only constructed when both are found.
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

public final class ViewNearbyChargingStationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView proximity;

  private ViewNearbyChargingStationBinding(@NonNull View rootView, @NonNull TextView name,
      @NonNull TextView proximity) {
    this.rootView = rootView;
    this.name = name;
    this.proximity = proximity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_nearby_charging_station, parent);
    // Binding the parent rather than the inflate result keeps rootView pointing at the container
    // that now holds the layout's views.
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyChargingStationBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // If name and proximity are both missing, only name is reported, because it is looked up first
    // and its break skips the second lookup.
    missingId: {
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

      return new ViewNearbyChargingStationBinding(rootView, name, proximity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
