/*
 * Binds the name and shortName TextViews of the view_route_pseudo_group_summary layout. inflate
 * places the layout's views directly into the given parent and binds against it, so the parent
 * serves as the root. bind looks up name first and then short_name, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewRoutePseudoGroupSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shortName;

  private ViewRoutePseudoGroupSummaryBinding(@NonNull View rootView, @NonNull TextView name,
      @NonNull TextView shortName) {
    this.rootView = rootView;
    this.name = name;
    this.shortName = shortName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoutePseudoGroupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation leaves the views inside parent, so bind is given parent rather
    // than the call's return value.
    inflater.inflate(R.layout.view_route_pseudo_group_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoutePseudoGroupSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TextView shortName = ViewBindings.findChildViewById(rootView, R.id.short_name);
      if (shortName == null) {
        id = R.id.short_name;
        break missingId;
      }
      return new ViewRoutePseudoGroupSummaryBinding(rootView, name, shortName);
    }
    // The thrown message carries the full resource name, for example ending in id/short_name when
    // only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
