/*
 * Binds the trip detail layout, whose root is a CoordinatorLayout, to five required children: a
 * LinearLayout, a MaterialCardView, a FloatingActionButton, a FrameLayout and a RelativeLayout.
 * inflate creates the tree from R.layout.fragment_trip_detail and calls bind, which looks up each
 * child by id and builds the binding only when all five exist. A missing child ends the lookup at
 * once and raises an exception naming its resource.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;

public final class FragmentTripDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomFloatingButtons;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout primarySheet;

  /**
   * Only bind constructs this, so the non-null contract on every field holds from the start.
   */
  private FragmentTripDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomFloatingButtons, @NonNull MaterialCardView bottomSheet,
      @NonNull FloatingActionButton locationButton, @NonNull FrameLayout mapContainer,
      @NonNull RelativeLayout primarySheet) {
    this.rootView = rootView;
    this.bottomFloatingButtons = bottomFloatingButtons;
    this.bottomSheet = bottomSheet;
    this.locationButton = locationButton;
    this.mapContainer = mapContainer;
    this.primarySheet = primarySheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added below just when attachToParent
    // is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // If location_button is missing, the two earlier lookups have succeeded, id holds
    // R.id.location_button, and map_container and primary_sheet are never searched.
    missingId: {
      id = R.id.bottom_floating_buttons;
      LinearLayout bottomFloatingButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomFloatingButtons == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      MaterialCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.location_button;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.primary_sheet;
      RelativeLayout primarySheet = ViewBindings.findChildViewById(rootView, id);
      if (primarySheet == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTripDetailBinding((CoordinatorLayout) rootView, bottomFloatingButtons,
          bottomSheet, locationButton, mapContainer, primarySheet);
    }
    // Reached only through a break, so id always names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
