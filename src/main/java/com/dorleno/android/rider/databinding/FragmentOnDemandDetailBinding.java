/*
 * Binds the fragment_on_demand_detail layout's RelativeLayout root and seven required child views
 * to typed final fields. Either inflate overload builds the view tree from the resource and passes
 * its root to bind, which looks up each ID in a fixed order and calls the private constructor only
 * when all are found. The first missing ID ends the lookup and is reported by resource name in a
 * NullPointerException, so no instance ever has a null field.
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

public final class FragmentOnDemandDetailBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRightButtons;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final CoordinatorLayout loaded;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout primarySheet;

  @NonNull
  public final RelativeLayout progressBar;

  private FragmentOnDemandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRightButtons, @NonNull MaterialCardView bottomSheet,
      @NonNull CoordinatorLayout loaded, @NonNull FloatingActionButton locationButton,
      @NonNull FrameLayout mapContainer, @NonNull RelativeLayout primarySheet,
      @NonNull RelativeLayout progressBar) {
    this.rootView = rootView;
    this.bottomRightButtons = bottomRightButtons;
    this.bottomSheet = bottomSheet;
    this.loaded = loaded;
    this.locationButton = locationButton;
    this.mapContainer = mapContainer;
    this.primarySheet = primarySheet;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root, which bind needs,
    // then adds it by hand; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_on_demand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it naming the missing view.
      // Example: bottom_right_buttons is found but bottom_sheet is not, so id stays
      // R.id.bottom_sheet and the message names that resource.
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

      id = R.id.location_button;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      // Typed FrameLayout here; a view of another class under map_container fails this assignment
      // with ClassCastException rather than yielding null.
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

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even after all seven
      // lookups succeed.
      return new FragmentOnDemandDetailBinding((RelativeLayout) rootView, bottomRightButtons,
          bottomSheet, loaded, locationButton, mapContainer, primarySheet, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
