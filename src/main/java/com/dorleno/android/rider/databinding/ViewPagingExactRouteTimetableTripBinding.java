/*
 * Binds the single table LinearLayout of a timetable trip view. inflate adds the layout's contents
 * into the given non-null parent and binds with that parent as root. bind throws a
 * NullPointerException naming the ID if no table view is found below the root.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewPagingExactRouteTimetableTripBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout table;

  private ViewPagingExactRouteTimetableTripBinding(@NonNull View rootView,
      @NonNull LinearLayout table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagingExactRouteTimetableTripBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_paging_exact_route_timetable_trip, parent);
    // getRoot therefore returns parent, not the inflated content, and the table is searched for
    // among all of parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewPagingExactRouteTimetableTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table;
      LinearLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // With one required view, the labeled block has a single break; reaching the throw below
      // always means the table ID was not found.
      return new ViewPagingExactRouteTimetableTripBinding(rootView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
