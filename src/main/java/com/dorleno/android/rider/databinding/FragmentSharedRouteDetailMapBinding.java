/*
 * Binds the three views of the shared route detail map layout to typed fields. inflate inflates
 * the layout and, if asked, adds it to the parent by hand before passing the root to bind. bind
 * looks up each id, throws a NullPointerException naming the first one that is absent, and
 * otherwise builds the binding with every field non-null. The root must be a RelativeLayout for
 * the final cast to succeed.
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

public final class FragmentSharedRouteDetailMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton layersButton;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout topRightButtons;

  private FragmentSharedRouteDetailMapBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSharedRouteDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedRouteDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new view rather than the parent; a non-null parent still
    // sets its layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shared_route_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedRouteDetailMapBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check lands on the throw with id still set to the failed lookup, e.g.
    // R.id.map_container when only the layers button was found.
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

      return new FragmentSharedRouteDetailMapBinding((RelativeLayout) rootView, layersButton,
          mapContainer, topRightButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
