/*
 * Binds the five TextViews of the nearby bike station layout, whose views are inflated straight
 * into a caller-supplied parent rather than under a root of their own. inflate adds the layout's
 * children to the parent and then calls bind on that same parent, so the parent itself becomes the
 * binding's root. bind resolves each child ID in a fixed order and either returns a fully
 * populated binding or throws naming the first ID it could not find.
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

public final class ViewNearbyBikeStationBinding implements ViewBinding {
  /**
   * Holds the parent the layout was inflated into, or whatever view was passed to bind, not a view
   * created by the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bikesAvailable;

  @NonNull
  public final TextView docksAvailable;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView proximity;

  @NonNull
  public final TextView system;

  private ViewNearbyBikeStationBinding(@NonNull View rootView, @NonNull TextView bikesAvailable,
      @NonNull TextView docksAvailable, @NonNull TextView name, @NonNull TextView proximity,
      @NonNull TextView system) {
    this.rootView = rootView;
    this.bikesAvailable = bikesAvailable;
    this.docksAvailable = docksAvailable;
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
  public static ViewNearbyBikeStationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException naming parent before any inflation happens, since the
    // children must be attached to a real container for bind to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_nearby_bike_station, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyBikeStationBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    missingId: {
      TextView bikesAvailable = ViewBindings.findChildViewById(rootView, R.id.bikes_available);
      if (bikesAvailable == null) {
        id = R.id.bikes_available;
        break missingId;
      }

      TextView docksAvailable = ViewBindings.findChildViewById(rootView, R.id.docks_available);
      if (docksAvailable == null) {
        id = R.id.docks_available;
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

      return new ViewNearbyBikeStationBinding(rootView, bikesAvailable, docksAvailable, name,
          proximity, system);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
