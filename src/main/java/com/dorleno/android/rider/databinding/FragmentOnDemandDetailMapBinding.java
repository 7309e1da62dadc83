/*
 * Binds the fragment_on_demand_detail_map layout's RelativeLayout root and three required child
 * views to typed final fields. inflate turns the resource into a view tree and passes its root to
 * bind, which looks up the IDs in order and either builds the holder or throws a
 * NullPointerException naming the first ID not found.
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

public final class FragmentOnDemandDetailMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton layersButton;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout topRightButtons;

  private FragmentOnDemandDetailMapBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentOnDemandDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDemandDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_demand_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandDetailMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layers_button;
      FloatingActionButton layersButton = ViewBindings.findChildViewById(rootView, id);
      if (layersButton == null) {
        break missingId;
      }

      // Here map_container is typed RelativeLayout, while the detail binding types the same ID
      // name as FrameLayout; each follows its own layout, and a view of another class under this
      // ID fails the assignment with ClassCastException.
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

      return new FragmentOnDemandDetailMapBinding((RelativeLayout) rootView, layersButton,
          mapContainer, topRightButtons);
    }
    // Reached only through a break, so id holds the first of layers_button, map_container and
    // top_right_buttons that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
