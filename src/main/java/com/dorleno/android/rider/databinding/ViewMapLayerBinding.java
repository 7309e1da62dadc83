/*
 * Binds the enabled switch of a map layer layout, using a SwitchMaterial from the Material
 * components library. inflate adds the layout to a required parent and binds that parent, while
 * bind also serves a view that already holds the layout. A missing switch makes bind throw with
 * the id's resource name.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorleno.android.rider.R;

/** This class represents the binding of [view_map_layer.xml] */
public final class ViewMapLayerBinding implements ViewBinding {

  private final View rootView;

  /**
   * The id must resolve to a SwitchMaterial; a view of another class fails at the assignment in
   * bind with a ClassCastException.
   */
  public final SwitchMaterial enabled;

  private ViewMapLayerBinding(
      View rootView,
      SwitchMaterial enabled) {
    this.rootView = rootView;
    this.enabled = enabled;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Creates a new instance of this layout by inflating [layoutInflater] and binding it to [parent]. */
  @NonNull
  public static ViewMapLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // The parent is mandatory, since the switch is added into it and the binding is built on the
    // parent.
    if (parent == null) throw new NullPointerException("parent");

    layoutInflater.inflate(R.layout.view_map_layer, parent);
    // getRoot on the result returns this parent, not a view created by inflate.
    return bind(parent);
  }

  /**
   * There is one lookup here, so any failure is reported with the enabled id.
   */
  public static ViewMapLayerBinding bind(@NonNull View root) {

    SwitchMaterial enabled = ViewBindings.findChildViewById(root, R.id.enabled);
    if (enabled == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.enabled)));
    }

    return new ViewMapLayerBinding(root, enabled);
  }
}
