/*
 * Gives typed references to the capacity text, live capacity image and title text of the valet
 * service list item layout. inflate adds the layout's views into the required parent and binds
 * that parent as the root. bind then resolves the three children by ID in a fixed order and
 * throws, naming the first ID not found.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewValetServiceListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final ImageView liveCapacity;

  @NonNull
  public final TextView title;

  private ViewValetServiceListItemBinding(@NonNull View rootView, @NonNull TextView capacity,
      @NonNull ImageView liveCapacity, @NonNull TextView title) {
    this.rootView = rootView;
    this.capacity = capacity;
    this.liveCapacity = liveCapacity;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValetServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is needed because the annotation alone does not stop a null parent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here is why bind receives parent and the binding's root is parent
    // itself.
    inflater.inflate(R.layout.view_valet_service_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewValetServiceListItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so the throw below can name the missing view, e.g.
    // live_capacity when capacity was found.
    int id;
    missingId: {
      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.live_capacity;
      ImageView liveCapacity = ViewBindings.findChildViewById(rootView, id);
      if (liveCapacity == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewValetServiceListItemBinding(rootView, capacity, liveCapacity, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
