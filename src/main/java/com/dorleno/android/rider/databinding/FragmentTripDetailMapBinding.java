/*
 * Binds R.layout.fragment_trip_detail_map, a RelativeLayout root with three required children: a
 * FloatingActionButton, a RelativeLayout and a LinearLayout. inflate builds the tree and delegates
 * to bind, which resolves the children by id in order and passes them to the private constructor.
 * The first missing child stops the lookup and makes bind throw with its resource name.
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

public final class FragmentTripDetailMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton layersButton;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout topRightButtons;

  /**
   * Reached only from bind, once all three lookups returned a view.
   */
  private FragmentTripDetailMapBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTripDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given; attaching is a separate step, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_trip_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailMapBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // With three lookups, a missing layers_button is reported even if the other two are also
    // absent.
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

      // Requires the root to be a RelativeLayout; the cast throws otherwise.
      return new FragmentTripDetailMapBinding((RelativeLayout) rootView, layersButton, mapContainer,
          topRightButtons);
    }
    // Converts the failed id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
