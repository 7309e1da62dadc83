/*
 * Binds the fragment_shared_stop_on_ride_map layout: its root RelativeLayout and three child views
 * are held in final fields, so callers don't repeat lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by ID and returns a binding only when all three
 * exist; otherwise it throws.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;

public final class FragmentSharedStopOnRideMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton layersButton;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout topRightButtons;

  private FragmentSharedStopOnRideMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton layersButton, @NonNull RelativeLayout mapContainer,
      @NonNull LinearLayout topRightButtons) {
    this.rootView = rootView;
    this.layersButton = layersButton;
    this.mapContainer = mapContainer;
    this.topRightButtons = topRightButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedStopOnRideMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedStopOnRideMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shared_stop_on_ride_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedStopOnRideMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the single error path, with id still naming
    // the view that was absent.
    missingId: {
      id = R.id.layers_button;
      FloatingActionButton layersButton = ViewBindings.findChildViewById(rootView, id);
      if (layersButton == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.top_right_buttons;
      LinearLayout topRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (topRightButtons == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentSharedStopOnRideMapBinding((RelativeLayout) rootView, layersButton,
          mapContainer, topRightButtons);
    }
    // If layers_button and map_container resolve but top_right_buttons does not, id is
    // R.id.top_right_buttons and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
