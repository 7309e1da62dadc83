/*
 * Binds four LinearLayout containers of the map layers dialog layout: a layers panel with a layers
 * list, and a bike panel with a bike systems list. inflate places the layout in a required parent
 * and binds that parent, while bind alone is for a view that already contains the layout. bind
 * resolves the four ids in order and throws at the first one missing, so a returned binding has
 * all four containers. The binding only exposes these containers and adds nothing to them.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

/** This class represents the binding of [view_map_layers_dialog.xml] */
public final class ViewMapLayersDialogBinding implements ViewBinding {

  /**
   * After inflate this is the caller's parent, so the dialog's containers sit directly under it.
   */
  private final View rootView;

  /**
   * Together with bikeSystems, this is one of two panel and list pairs, each backed by a separate
   * id that must be present.
   */
  public final LinearLayout bikePanel;

  public final LinearLayout bikeSystems;

  public final LinearLayout layers;

  public final LinearLayout layersPanel;

  private ViewMapLayersDialogBinding(
      View rootView,
      LinearLayout bikePanel,
      LinearLayout bikeSystems,
      LinearLayout layers,
      LinearLayout layersPanel) {
    this.rootView = rootView;
    this.bikePanel = bikePanel;
    this.bikeSystems = bikeSystems;
    this.layers = layers;
    this.layersPanel = layersPanel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Creates a new instance of this layout by inflating [layoutInflater] and binding it to [parent]. */
  @NonNull
  public static ViewMapLayersDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout is attached to it and then
    // bound through it.
    if (parent == null) throw new NullPointerException("parent");

    // With a non-null root, the inflated views are attached to parent, so the returned view is
    // dropped.
    layoutInflater.inflate(R.layout.view_map_layers_dialog, parent);
    return bind(parent);
  }

  /**
   * Order of checks is bike panel, bike systems, layers, then layers panel. For example, if both
   * layers ids are missing, the exception names the layers id only.
   */
  public static ViewMapLayersDialogBinding bind(@NonNull View root) {

    LinearLayout bikePanel = ViewBindings.findChildViewById(root, R.id.bike_panel);
    if (bikePanel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bike_panel)));
    }

    LinearLayout bikeSystems = ViewBindings.findChildViewById(root, R.id.bike_systems);
    if (bikeSystems == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bike_systems)));
    }

    LinearLayout layers = ViewBindings.findChildViewById(root, R.id.layers);
    if (layers == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.layers)));
    }

    LinearLayout layersPanel = ViewBindings.findChildViewById(root, R.id.layers_panel);
    if (layersPanel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.layers_panel)));
    }

    // All four containers were found, so the binding carries no null field.
    return new ViewMapLayersDialogBinding(root, bikePanel, bikeSystems, layers, layersPanel);
  }
}
