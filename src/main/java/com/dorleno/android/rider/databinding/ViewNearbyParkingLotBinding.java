/*
 * Exposes the eight child views of the nearby parking lot layout, including a
 * ParkingLotSummaryIconsView and an ImageView for live_capacity, after that layout has been
 * inflated into a parent supplied by the caller. inflate attaches the children to the parent and
 * then binds the parent, so the parent is what getRoot hands back. bind checks each ID in field
 * order and only builds the binding when every one resolves; otherwise it throws a
 * NullPointerException built from the first unresolved ID's resource name.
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
import com.dorleno.android.rider.views.ParkingLotSummaryIconsView;

public final class ViewNearbyParkingLotBinding implements ViewBinding {
  /**
   * Refers to the view bind searched, which on the inflate path is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amenities;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final ImageView liveCapacity;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView proximity;

  @NonNull
  public final TextView statuses;

  @NonNull
  public final ParkingLotSummaryIconsView summaryIcons;

  private ViewNearbyParkingLotBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull TextView amenities, @NonNull TextView capacity, @NonNull ImageView liveCapacity,
      @NonNull TextView name, @NonNull TextView proximity, @NonNull TextView statuses,
      @NonNull ParkingLotSummaryIconsView summaryIcons) {
    this.rootView = rootView;
    this.address = address;
    this.amenities = amenities;
    this.capacity = capacity;
    this.liveCapacity = liveCapacity;
    this.name = name;
    this.proximity = proximity;
    this.statuses = statuses;
    this.summaryIcons = summaryIcons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyParkingLotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the @NonNull annotation alone does not stop a null argument at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_nearby_parking_lot, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyParkingLotBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code with id set;
    // reaching the return inside the block means all eight lookups succeeded, so the constructor
    // never receives null.
    missingId: {
      TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
      if (address == null) {
        id = R.id.address;
        break missingId;
      }

      TextView amenities = ViewBindings.findChildViewById(rootView, R.id.amenities);
      if (amenities == null) {
        id = R.id.amenities;
        break missingId;
      }

      TextView capacity = ViewBindings.findChildViewById(rootView, R.id.capacity);
      if (capacity == null) {
        id = R.id.capacity;
        break missingId;
      }

      ImageView liveCapacity = ViewBindings.findChildViewById(rootView, R.id.live_capacity);
      if (liveCapacity == null) {
        id = R.id.live_capacity;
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

      TextView statuses = ViewBindings.findChildViewById(rootView, R.id.statuses);
      if (statuses == null) {
        id = R.id.statuses;
        break missingId;
      }

      // The lookup is generic, so a view with the summary_icons ID but of a different class would
      // fail with a ClassCastException rather than a missing-view message.
      ParkingLotSummaryIconsView summaryIcons = ViewBindings.findChildViewById(rootView, R.id.summary_icons);
      if (summaryIcons == null) {
        id = R.id.summary_icons;
        break missingId;
      }

      return new ViewNearbyParkingLotBinding(rootView, address, amenities, capacity, liveCapacity,
          name, proximity, statuses, summaryIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
