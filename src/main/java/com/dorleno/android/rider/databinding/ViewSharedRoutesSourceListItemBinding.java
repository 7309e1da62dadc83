/*
 * Binds R.layout.view_shared_routes_source_list_item, whose only required child is a
 * MaterialSwitch with id enabled. inflate adds the layout's views into the given parent and binds
 * the parent itself, so getRoot returns that parent. bind throws a NullPointerException naming
 * enabled when the switch is absent.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.dorleno.android.rider.R;

public final class ViewSharedRoutesSourceListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialSwitch enabled;

  private ViewSharedRoutesSourceListItemBinding(@NonNull View rootView,
      @NonNull MaterialSwitch enabled) {
    this.rootView = rootView;
    this.enabled = enabled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharedRoutesSourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent with the message "parent", before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views to it; the result is dropped because bind reads
    // from parent.
    inflater.inflate(R.layout.view_shared_routes_source_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSharedRoutesSourceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enabled;
      // A view with this id that is not a MaterialSwitch throws ClassCastException here, not the
      // missing-id exception.
      MaterialSwitch enabled = ViewBindings.findChildViewById(rootView, id);
      if (enabled == null) {
        break missingId;
      }

      return new ViewSharedRoutesSourceListItemBinding(rootView, enabled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
