/*
 * Gives typed references to the seven views inside the trip summary loop layout, whose root must
 * be a LinearLayout. The inflate overloads create the layout, optionally add it to a parent, and
 * pass the new root to bind. bind finds each child by ID in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewTripSummaryLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departs;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout legs;

  @NonNull
  public final LinearLayout livePanel;

  @NonNull
  public final TextView liveStatus;

  @NonNull
  public final TextView schedule;

  private ViewTripSummaryLoopBinding(@NonNull LinearLayout rootView, @NonNull TextView departs,
      @NonNull TextView duration, @NonNull ImageView infoIcon, @NonNull LinearLayout legs,
      @NonNull LinearLayout livePanel, @NonNull TextView liveStatus, @NonNull TextView schedule) {
    this.rootView = rootView;
    this.departs = departs;
    this.duration = duration;
    this.infoIcon = infoIcon;
    this.legs = legs;
    this.livePanel = livePanel;
    this.liveStatus = liveStatus;
    this.schedule = schedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSummaryLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSummaryLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root; attaching, when
    // asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.view_trip_summary_loop, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSummaryLoopBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, and id then names the view
    // that was not found.
    missingId: {
      id = R.id.departs;
      TextView departs = ViewBindings.findChildViewById(rootView, id);
      if (departs == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.legs;
      LinearLayout legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.live_panel;
      LinearLayout livePanel = ViewBindings.findChildViewById(rootView, id);
      if (livePanel == null) {
        break missingId;
      }

      id = R.id.live_status;
      TextView liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewTripSummaryLoopBinding((LinearLayout) rootView, departs, duration, infoIcon,
          legs, livePanel, liveStatus, schedule);
    }
    // getResourceName renders the ID as "package:type/entry", so a missing live_status gives a
    // message ending in "id/live_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
