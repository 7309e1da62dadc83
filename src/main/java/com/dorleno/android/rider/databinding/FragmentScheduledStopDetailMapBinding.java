/*
 * Gives typed access to the map layout of the scheduled stop detail screen, which has a
 * RelativeLayout root. Its three views are a layers floating action button, a RelativeLayout named
 * mapContainer and a LinearLayout of top right buttons. inflate creates the tree from
 * R.layout.fragment_scheduled_stop_detail_map, and bind resolves the three ids in order. It
 * returns an immutable binding or throws on the first absent id.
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

/**
 * Only bind constructs instances, so the three view fields are non-null and fixed.
 */
public final class FragmentScheduledStopDetailMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton layersButton;

  /**
   * Here mapContainer is a RelativeLayout, unlike the FrameLayout of the same name in the stop
   * detail binding, so code moving between the two must not assume one type.
   */
  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout topRightButtons;

  private FragmentScheduledStopDetailMapBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentScheduledStopDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledStopDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; attachment follows the flag.
    View root = inflater.inflate(R.layout.fragment_scheduled_stop_detail_map, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledStopDetailMapBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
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

      // Reached after all three lookups succeed; the root must be a RelativeLayout for the cast.
      return new FragmentScheduledStopDetailMapBinding((RelativeLayout) rootView, layersButton,
          mapContainer, topRightButtons);
    }
    // With layers_button found and map_container absent, id is R.id.map_container here and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
