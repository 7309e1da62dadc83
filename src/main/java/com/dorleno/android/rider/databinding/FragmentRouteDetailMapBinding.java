/*
 * Gives typed access to the map variant of the route detail layout, whose three floating action
 * buttons are favorite, layers and location. inflate builds the tree from
 * R.layout.fragment_route_detail_map and hands the root to bind. bind checks the three buttons in
 * that order and either returns an instance holding them with the root or throws naming the first
 * id not found. The fields are final, so a binding never changes once made.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;

/**
 * The private constructor leaves bind as the only way to build an instance, which is why each
 * button field can be marked non-null.
 */
public final class FragmentRouteDetailMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton favoriteButton;

  @NonNull
  public final FloatingActionButton layersButton;

  @NonNull
  public final FloatingActionButton locationButton;

  private FragmentRouteDetailMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton favoriteButton, @NonNull FloatingActionButton layersButton,
      @NonNull FloatingActionButton locationButton) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.layersButton = layersButton;
    this.locationButton = locationButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; the real
    // attach happens below when requested.
    View root = inflater.inflate(R.layout.fragment_route_detail_map, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteDetailMapBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.favorite_button;
      FloatingActionButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.layers_button;
      FloatingActionButton layersButton = ViewBindings.findChildViewById(rootView, id);
      if (layersButton == null) {
        break missingId;
      }

      id = R.id.location_button;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      // Each button id was found, so only the cast of the root to RelativeLayout can still fail
      // here.
      return new FragmentRouteDetailMapBinding((RelativeLayout) rootView, favoriteButton,
          layersButton, locationButton);
    }
    // Because id is reassigned before each lookup, it names the button that broke out; if
    // favorite_button was found and layers_button is absent, the message gives the name for
    // layers_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
