/*
 * Gives typed access to the views of the activity_shared_route_detail layout. inflate builds the
 * view tree and hands its root to bind, which must find seven descendants by id before it builds
 * the holder, among them the map container, the loaded and loading containers and the bottom
 * sheet. If any of them is absent, bind throws instead of returning a partial binding. The root
 * must be a RelativeLayout, and it is also exposed as top.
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

public final class ActivitySharedRouteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRightButtons;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final CoordinatorLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout primarySheet;

  /**
   * Set from the same root view as rootView, so top and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout top;

  private ActivitySharedRouteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRightButtons, @NonNull MaterialCardView bottomSheet,
      @NonNull CoordinatorLayout loaded, @NonNull RelativeLayout loading,
      @NonNull FloatingActionButton locationButton, @NonNull FrameLayout mapContainer,
      @NonNull RelativeLayout primarySheet, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.bottomRightButtons = bottomRightButtons;
    this.bottomSheet = bottomSheet;
    this.loaded = loaded;
    this.loading = loading;
    this.locationButton = locationButton;
    this.mapContainer = mapContainer;
    this.primarySheet = primarySheet;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent shape the root's layout
    // params. Because the root is attached afterwards with addView, a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_shared_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedRouteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so whichever check breaks out leaves id naming
    // the missing view for the message below.
    missingId: {
      id = R.id.bottom_right_buttons;
      LinearLayout bottomRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightButtons == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      MaterialCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.loaded;
      CoordinatorLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      // No lookup is done for top: it is the root cast again, so it cannot be missing, though a
      // root of another type throws ClassCastException here.
      RelativeLayout top = (RelativeLayout) rootView;

      return new ActivitySharedRouteDetailBinding((RelativeLayout) rootView, bottomRightButtons,
          bottomSheet, loaded, loading, locationButton, mapContainer, primarySheet, top);
    }
    // getResourceName gives a package:type/entry string. For example, if the FrameLayout with id
    // map_container is absent, the first six checks pass and the seventh breaks out with id set to
    // R.id.map_container, so the message ends in id/map_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
