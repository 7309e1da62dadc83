/*
 * Binds the two AppCompatButton children, nonTimepoint and timepoint, of the
 * view_route_timetable_stop_time layout. inflate inflates the layout into the caller's parent and
 * binds against that parent, so the parent is the binding's root. bind finds non_timepoint before
 * timepoint and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewRouteTimetableStopTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton nonTimepoint;

  @NonNull
  public final AppCompatButton timepoint;

  private ViewRouteTimetableStopTimeBinding(@NonNull View rootView,
      @NonNull AppCompatButton nonTimepoint, @NonNull AppCompatButton timepoint) {
    this.rootView = rootView;
    this.nonTimepoint = nonTimepoint;
    this.timepoint = timepoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteTimetableStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent during inflation, which is why the result is ignored and parent is
    // bound.
    inflater.inflate(R.layout.view_route_timetable_stop_time, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRouteTimetableStopTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView. A match of another view class would fail at
      // this assignment with a ClassCastException, not with the missing-id message.
      AppCompatButton nonTimepoint = ViewBindings.findChildViewById(rootView, R.id.non_timepoint);
      if (nonTimepoint == null) {
        id = R.id.non_timepoint;
        break missingId;
      }
      AppCompatButton timepoint = ViewBindings.findChildViewById(rootView, R.id.timepoint);
      if (timepoint == null) {
        id = R.id.timepoint;
        break missingId;
      }
      return new ViewRouteTimetableStopTimeBinding(rootView, nonTimepoint, timepoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
