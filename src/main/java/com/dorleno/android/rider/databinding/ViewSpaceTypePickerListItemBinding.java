/*
 * Binds five required children of R.layout.view_space_type_picker_list_item: two ImageViews, two
 * TextViews and a LinearLayout. inflate requires a non-null parent, adds the layout's views into
 * it and binds that parent, so getRoot returns the container that was passed in. bind finds each
 * child by id in the order ev_icon, icon, name, spaces, top, and throws a NullPointerException
 * naming the first one missing.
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

public final class ViewSpaceTypePickerListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView evIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView spaces;

  @NonNull
  public final LinearLayout top;

  private ViewSpaceTypePickerListItemBinding(@NonNull View rootView, @NonNull ImageView evIcon,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView spaces,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.evIcon = evIcon;
    this.icon = icon;
    this.name = name;
    this.spaces = spaces;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaceTypePickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; its return value is dropped because
    // bind works on parent.
    inflater.inflate(R.layout.view_space_type_picker_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSpaceTypePickerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when ev_icon is absent it is the id reported, even if later ids are
      // missing too.
      id = R.id.ev_icon;
      ImageView evIcon = ViewBindings.findChildViewById(rootView, id);
      if (evIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spaces;
      TextView spaces = ViewBindings.findChildViewById(rootView, id);
      if (spaces == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; rootView is stored without a cast.
      return new ViewSpaceTypePickerListItemBinding(rootView, evIcon, icon, name, spaces, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
