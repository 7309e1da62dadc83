/*
 * Binds the description, name, proximity and street address TextViews and a
 * TwentyOneByNineImageView photo for the nearby point-of-interest layout, which is inflated into a
 * parent view group that the caller passes in. The inflate method hands that same parent to bind,
 * so the binding's root is the caller's container. bind stops at the first of its five IDs that is
 * absent and throws with that ID's resource name.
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
import com.dorleno.android.rider.views.TwentyOneByNineImageView;

public final class ViewNearbyPointOfInterestBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TwentyOneByNineImageView photo;

  @NonNull
  public final TextView proximity;

  @NonNull
  public final TextView streetAddress;

  private ViewNearbyPointOfInterestBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView name, @NonNull TwentyOneByNineImageView photo,
      @NonNull TextView proximity, @NonNull TextView streetAddress) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.photo = photo;
    this.proximity = proximity;
    this.streetAddress = streetAddress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyPointOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; calling this again on the same parent would add a
    // second set of views alongside the first.
    inflater.inflate(R.layout.view_nearby_point_of_interest, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyPointOfInterestBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // The lookups run in field order, so when photo and street_address are both missing the
    // message names photo, the earlier one.
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TwentyOneByNineImageView photo = ViewBindings.findChildViewById(rootView, R.id.photo);
      if (photo == null) {
        id = R.id.photo;
        break missingId;
      }

      TextView proximity = ViewBindings.findChildViewById(rootView, R.id.proximity);
      if (proximity == null) {
        id = R.id.proximity;
        break missingId;
      }

      TextView streetAddress = ViewBindings.findChildViewById(rootView, R.id.street_address);
      if (streetAddress == null) {
        id = R.id.street_address;
        break missingId;
      }

      return new ViewNearbyPointOfInterestBinding(rootView, description, name, photo, proximity,
          streetAddress);
    }
    // Reached only via a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
