/*
 * Binds the four views of a parking lot zone list row: two text views, an image and a linear
 * layout. inflate places the layout's content into the given parent and binds against that parent,
 * which then serves as the root. bind can also be called directly on an existing view. The first
 * id not found in the fixed lookup order ends binding with a NullPointerException that names it.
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

public final class ViewParkingLotZoneListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final ImageView liveCapacity;

  @NonNull
  public final LinearLayout reservationsAvailable;

  @NonNull
  public final TextView title;

  private ViewParkingLotZoneListItemBinding(@NonNull View rootView, @NonNull TextView capacity,
      @NonNull ImageView liveCapacity, @NonNull LinearLayout reservationsAvailable,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.capacity = capacity;
    this.liveCapacity = liveCapacity;
    this.reservationsAvailable = reservationsAvailable;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingLotZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused at once with the message parent, because both the inflate and the
    // bind below use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes LayoutInflater add the inflated content to parent.
    inflater.inflate(R.layout.view_parking_lot_zone_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewParkingLotZoneListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run capacity, live_capacity, reservations_available, then title. That order
    // decides which id is reported when several are absent: with capacity and title both missing,
    // capacity is named.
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

      id = R.id.reservations_available;
      LinearLayout reservationsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (reservationsAvailable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewParkingLotZoneListItemBinding(rootView, capacity, liveCapacity,
          reservationsAvailable, title);
    }
    // getResourceName gives the package:type/entry form of the id left over from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
