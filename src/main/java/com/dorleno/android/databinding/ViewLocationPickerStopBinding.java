/*
 * Binds a stop row made of three icons and three texts. The views are inflated directly into a
 * required parent, and that parent is then bound as the root. bind resolves the six children in a
 * fixed order. If any one is missing, bind throws a NullPointerException naming the first gap;
 * otherwise it returns a holder with all six set.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.R;

/**
 * Fields are final and set once in the private constructor. The only way to obtain an instance is
 * through inflate or bind.
 */
public final class ViewLocationPickerStopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fixedRouteIcon;

  @NonNull
  public final ImageView onDemandIcon;

  @NonNull
  public final ImageView parkingIcon;

  @NonNull
  public final TextView serviceRestrictions;

  @NonNull
  public final TextView stopDescription;

  @NonNull
  public final TextView stopName;

  /**
   * The constructor is only called from bind, after each view has been confirmed non-null.
   */
  private ViewLocationPickerStopBinding(@NonNull View rootView,
      @NonNull ImageView fixedRouteIcon, @NonNull ImageView onDemandIcon,
      @NonNull ImageView parkingIcon, @NonNull TextView serviceRestrictions,
      @NonNull TextView stopDescription, @NonNull TextView stopName) {
    this.rootView = rootView;
    this.fixedRouteIcon = fixedRouteIcon;
    this.onDemandIcon = onDemandIcon;
    this.parkingIcon = parkingIcon;
    this.serviceRestrictions = serviceRestrictions;
    this.stopDescription = stopDescription;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationPickerStopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check is what makes a null parent throw, with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent during inflation, so getRoot() returns parent and every lookup
    // in bind searches within it.
    inflater.inflate(R.layout.view_location_picker_stop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLocationPickerStopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    // The lookups run fixed_route_icon, on_demand_icon, parking_icon, service_restrictions,
    // stop_description, stop_name. For example, if parking_icon and stop_name are both absent, the
    // break happens at parking_icon and that is the name reported.
    missingId: {
      id = R.id.fixed_route_icon;
      ImageView fixedRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixedRouteIcon == null) {
        break missingId;
      }

      id = R.id.on_demand_icon;
      ImageView onDemandIcon = ViewBindings.findChildViewById(rootView, id);
      if (onDemandIcon == null) {
        break missingId;
      }

      id = R.id.parking_icon;
      ImageView parkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkingIcon == null) {
        break missingId;
      }

      id = R.id.service_restrictions;
      TextView serviceRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (serviceRestrictions == null) {
        break missingId;
      }

      id = R.id.stop_description;
      TextView stopDescription = ViewBindings.findChildViewById(rootView, id);
      if (stopDescription == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      return new ViewLocationPickerStopBinding(rootView, fixedRouteIcon, onDemandIcon, parkingIcon,
          serviceRestrictions, stopDescription, stopName);
    }
    // id is still set to the first resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
