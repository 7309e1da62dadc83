/*
 * Gives typed access to the scheduled stop detail layout: a CoordinatorLayout root with a map
 * container, a MaterialCardView named bottomSheet, a primary sheet and two floating action buttons
 * for layers and location. inflate builds the tree from R.layout.fragment_scheduled_stop_detail
 * and passes it to bind. bind checks the five ids in order and either returns an immutable binding
 * or throws naming the first one not found. The root is returned as a CoordinatorLayout so callers
 * can work with it without casting.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;

/**
 * Constructed only by bind, so all five public view fields are set and final.
 */
public final class FragmentScheduledStopDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bottomSheet is looked up first in bind, so if it is absent it is the id reported, whatever
   * else is absent.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final FloatingActionButton layersButton;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout primarySheet;

  private FragmentScheduledStopDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull FloatingActionButton layersButton,
      @NonNull FloatingActionButton locationButton, @NonNull FrameLayout mapContainer,
      @NonNull RelativeLayout primarySheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.layersButton = layersButton;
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
  public static FragmentScheduledStopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets its layout parameters apply; attaching is handled by
    // the flag below.
    View root = inflater.inflate(R.layout.fragment_scheduled_stop_detail, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledStopDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      MaterialCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.layers_button;
      // The layers and location ids also appear in the map binding, but lookups run under this
      // binding's root, so each binding gets its own buttons.
      FloatingActionButton layersButton = ViewBindings.findChildViewById(rootView, id);
      if (layersButton == null) {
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

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentScheduledStopDetailBinding((CoordinatorLayout) rootView, bottomSheet,
          layersButton, locationButton, mapContainer, primarySheet);
    }
    // id names the lookup that failed; for example, with the two buttons found and map_container
    // absent, the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
