/*
 * Binds the four required children of R.layout.view_shared_routes_list_item: two TextViews, a
 * LinearLayout and an ImageView. inflate always adds the layout's views straight into the given
 * parent and then binds that parent, so the parent becomes the holder's root. bind looks up each
 * child by id in order and throws a NullPointerException naming the first one that is absent.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewSharedRoutesListItemBinding implements ViewBinding {
  /**
   * Typed View rather than a concrete layout because it is whatever view reached bind, which after
   * inflate is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView longName;

  @NonNull
  public final TextView shortName;

  @NonNull
  public final LinearLayout shortNamePanel;

  @NonNull
  public final ImageView vehicleIcon;

  private ViewSharedRoutesListItemBinding(@NonNull View rootView, @NonNull TextView longName,
      @NonNull TextView shortName, @NonNull LinearLayout shortNamePanel,
      @NonNull ImageView vehicleIcon) {
    this.rootView = rootView;
    this.longName = longName;
    this.shortName = shortName;
    this.shortNamePanel = shortNamePanel;
    this.vehicleIcon = vehicleIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists, because the inflated views are placed directly into parent.
   */
  @NonNull
  public static ViewSharedRoutesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent; the return value is not kept.
    inflater.inflate(R.layout.view_shared_routes_list_item, parent);
    // Binding parent means getRoot returns parent, and the id lookups search all of parent's
    // children, including any that were there before this inflation.
    return bind(parent);
  }

  @NonNull
  public static ViewSharedRoutesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.long_name;
      TextView longName = ViewBindings.findChildViewById(rootView, id);
      if (longName == null) {
        break missingId;
      }

      id = R.id.short_name;
      TextView shortName = ViewBindings.findChildViewById(rootView, id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.short_name_panel;
      LinearLayout shortNamePanel = ViewBindings.findChildViewById(rootView, id);
      if (shortNamePanel == null) {
        break missingId;
      }

      id = R.id.vehicle_icon;
      ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      return new ViewSharedRoutesListItemBinding(rootView, longName, shortName, shortNamePanel,
          vehicleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
