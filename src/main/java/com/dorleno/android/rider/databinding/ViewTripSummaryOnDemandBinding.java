/*
 * Gives typed references to four views in the on-demand trip summary layout: the detail and
 * passengers texts, the passengers icon and a legs container, all under a LinearLayout root. The
 * inflate overloads create the layout, attach it on request and hand the root to bind, which finds
 * the children by ID in order and throws on the first one missing.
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

public final class ViewTripSummaryOnDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout legs;

  @NonNull
  public final TextView passengers;

  @NonNull
  public final ImageView passengersIcon;

  private ViewTripSummaryOnDemandBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull LinearLayout legs, @NonNull TextView passengers,
      @NonNull ImageView passengersIcon) {
    this.rootView = rootView;
    this.detail = detail;
    this.legs = legs;
    this.passengers = passengers;
    this.passengersIcon = passengersIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSummaryOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSummaryOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_trip_summary_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSummaryOnDemandBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw below reports passengers when detail and legs
    // were found but passengers was not.
    int id;
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.legs;
      LinearLayout legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.passengers;
      TextView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.passengers_icon;
      ImageView passengersIcon = ViewBindings.findChildViewById(rootView, id);
      if (passengersIcon == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ViewTripSummaryOnDemandBinding((LinearLayout) rootView, detail, legs, passengers,
          passengersIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
