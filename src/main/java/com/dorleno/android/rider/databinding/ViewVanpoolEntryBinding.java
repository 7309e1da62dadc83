/*
 * Holds typed references to the views of the view_vanpool_entry layout, so callers can fill in one
 * entry without repeating id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds the five required children in a fixed order and throws on the first one that
 * is absent. A caller can also call bind directly on a tree inflated elsewhere. The resulting
 * instance keeps the root and child references in final fields and does no further lookups.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewVanpoolEntryBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final LinearLayout legs;

  @NonNull
  public final TextView timeArrow;

  @NonNull
  public final TextView toTime;

  private ViewVanpoolEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView fromTime, @NonNull LinearLayout legs, @NonNull TextView timeArrow,
      @NonNull TextView toTime) {
    this.rootView = rootView;
    this.date = date;
    this.fromTime = fromTime;
    this.legs = legs;
    this.timeArrow = timeArrow;
    this.toTime = toTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVanpoolEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVanpoolEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, while attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.view_vanpool_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVanpoolEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.from_time;
      TextView fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.legs;
      LinearLayout legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.time_arrow;
      TextView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.to_time;
      TextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      return new ViewVanpoolEntryBinding((LinearLayout) rootView, date, fromTime, legs, timeArrow,
          toTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
