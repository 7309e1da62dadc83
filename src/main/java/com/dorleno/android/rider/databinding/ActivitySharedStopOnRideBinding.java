/*
 * Gives typed access to the views of the activity_shared_stop_on_ride layout, with the same
 * fields, types and lookup order as ActivitySharedRouteDetailBinding but bound to its own layout.
 * inflate builds the tree and passes its root to bind. bind must find the bottom-right buttons,
 * bottom sheet, loaded and loading containers, location button, map container and primary sheet by
 * id, and throws on the first one absent. The root must be a RelativeLayout and is exposed again
 * as top.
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

public final class ActivitySharedStopOnRideBinding implements ViewBinding {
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
   * Holds the root itself, so it equals rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout top;

  private ActivitySharedStopOnRideBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySharedStopOnRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedStopOnRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params at this step; because attaching is done by
    // hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shared_stop_on_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedStopOnRideBinding bind(@NonNull View rootView) {
    int id;
    // Each check overwrites id before searching, so a break leaves id on the missing view. For
    // example, if only location_button is absent, the first four checks pass and the message names
    // location_button.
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

      // Not looked up by id: top is the root cast to RelativeLayout, which throws
      // ClassCastException for a root of another type before the constructor runs.
      RelativeLayout top = (RelativeLayout) rootView;

      return new ActivitySharedStopOnRideBinding((RelativeLayout) rootView, bottomRightButtons,
          bottomSheet, loaded, loading, locationButton, mapContainer, primarySheet, top);
    }
    // Turning the int id into its resource name makes the message readable, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
