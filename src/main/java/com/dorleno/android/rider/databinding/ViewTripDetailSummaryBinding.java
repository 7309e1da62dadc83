/*
 * Exposes the duration, from, legs and to views of the view_trip_detail_summary layout as typed
 * fields. inflate adds the layout to a required parent and then binds that parent, so the parent
 * is the root that getRoot returns. bind finds the four views in a fixed order and throws on the
 * first absent one. When all four are present, bind hands them to the private constructor.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewTripDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView from;

  @NonNull
  public final LinearLayout legs;

  @NonNull
  public final TextView to;

  private ViewTripDetailSummaryBinding(@NonNull View rootView, @NonNull TextView duration,
      @NonNull TextView from, @NonNull LinearLayout legs, @NonNull TextView to) {
    this.rootView = rootView;
    this.duration = duration;
    this.from = from;
    this.legs = legs;
    this.to = to;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation is not enforced at run time and the
    // parent is also the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attach flag, a non-null parent receives the inflated views, which lets
    // bind(parent) find them as its descendants.
    inflater.inflate(R.layout.view_trip_detail_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTripDetailSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Since each id is assigned before its lookup, a layout with duration and from but no legs
    // breaks with id set to R.id.legs, and to is never checked.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.legs;
      LinearLayout legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      return new ViewTripDetailSummaryBinding((View) rootView, duration, from, legs, to);
    }
    // The successful path returns inside the block, so this line runs only after a break and names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
