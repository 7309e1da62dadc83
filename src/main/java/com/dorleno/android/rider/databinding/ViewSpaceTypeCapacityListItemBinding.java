/*
 * Binds eight required children of R.layout.view_space_type_capacity_list_item: three TextViews,
 * three ImageViews and two LinearLayouts. inflate needs a non-null parent; it adds the layout's
 * views into that parent and binds it, so the holder's root is the parent. bind looks up ids in
 * the fixed order capacity, ev_capacity, ev_capacity_panel, icon, live_capacity, live_ev_capacity,
 * name, top. On the first miss it throws a NullPointerException carrying that id's resource name.
 * The constructor runs only when all eight are found, so every field is non-null.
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

public final class ViewSpaceTypeCapacityListItemBinding implements ViewBinding {
  /**
   * Stores the view given to bind with no cast, so a root of any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final TextView evCapacity;

  @NonNull
  public final LinearLayout evCapacityPanel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView liveCapacity;

  @NonNull
  public final ImageView liveEvCapacity;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout top;

  private ViewSpaceTypeCapacityListItemBinding(@NonNull View rootView, @NonNull TextView capacity,
      @NonNull TextView evCapacity, @NonNull LinearLayout evCapacityPanel, @NonNull ImageView icon,
      @NonNull ImageView liveCapacity, @NonNull ImageView liveEvCapacity, @NonNull TextView name,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.capacity = capacity;
    this.evCapacity = evCapacity;
    this.evCapacityPanel = evCapacityPanel;
    this.icon = icon;
    this.liveCapacity = liveCapacity;
    this.liveEvCapacity = liveEvCapacity;
    this.name = name;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaceTypeCapacityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with the message "parent" before the inflater is
    // used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, the inflated views are appended to parent's existing children.
    inflater.inflate(R.layout.view_space_type_capacity_list_item, parent);
    // Since parent is what gets bound, ids are searched across all of parent's children, not only
    // those this layout added.
    return bind(parent);
  }

  @NonNull
  public static ViewSpaceTypeCapacityListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips construction and goes to the throw below; the block cannot fall through
    // because it ends in a return.
    missingId: {
      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.ev_capacity;
      TextView evCapacity = ViewBindings.findChildViewById(rootView, id);
      if (evCapacity == null) {
        break missingId;
      }

      id = R.id.ev_capacity_panel;
      LinearLayout evCapacityPanel = ViewBindings.findChildViewById(rootView, id);
      if (evCapacityPanel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.live_capacity;
      ImageView liveCapacity = ViewBindings.findChildViewById(rootView, id);
      if (liveCapacity == null) {
        break missingId;
      }

      id = R.id.live_ev_capacity;
      ImageView liveEvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (liveEvCapacity == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ViewSpaceTypeCapacityListItemBinding(rootView, capacity, evCapacity,
          evCapacityPanel, icon, liveCapacity, liveEvCapacity, name, top);
    }
    // id still holds the last id tried. Example: if only live_capacity is absent, id is
    // R.id.live_capacity and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
