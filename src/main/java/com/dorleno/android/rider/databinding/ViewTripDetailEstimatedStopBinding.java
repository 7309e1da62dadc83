/*
 * Exposes the ten views of the view_trip_detail_estimated_stop layout, whose top element is a
 * LinearLayout, as typed fields. Unlike a bind over a parent, inflate here creates a new root. It
 * uses the optional parent only for layout parameters and adds the root to that parent only when
 * asked. bind then searches beneath that root for each id in a fixed order. It throws on the first
 * id it cannot find and otherwise casts the root to LinearLayout and stores every view.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewTripDetailEstimatedStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eta;

  @NonNull
  public final LinearLayout etaGroup;

  @NonNull
  public final TextView etaLabel;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final ImageView parkingIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusGroup;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView stopDescription;

  @NonNull
  public final TextView stopName;

  private ViewTripDetailEstimatedStopBinding(@NonNull LinearLayout rootView, @NonNull TextView eta,
      @NonNull LinearLayout etaGroup, @NonNull TextView etaLabel,
      @NonNull ImageButton expandButton, @NonNull ImageView parkingIcon, @NonNull TextView status,
      @NonNull LinearLayout statusGroup, @NonNull TextView statusLabel,
      @NonNull TextView stopDescription, @NonNull TextView stopName) {
    this.rootView = rootView;
    this.eta = eta;
    this.etaGroup = etaGroup;
    this.etaLabel = etaLabel;
    this.expandButton = expandButton;
    this.parkingIcon = parkingIcon;
    this.status = status;
    this.statusGroup = statusGroup;
    this.statusLabel = statusLabel;
    this.stopDescription = stopDescription;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripDetailEstimatedStopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the new root has no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripDetailEstimatedStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the new root itself; the
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_trip_detail_estimated_stop, parent, false);
    // Attaching is done by hand after inflation; calling this with attachToParent true and a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripDetailEstimatedStopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order decides which id is reported: if both parking_icon and stop_name are absent, the break
    // happens at parking_icon and stop_name is never checked.
    missingId: {
      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.eta_group;
      LinearLayout etaGroup = ViewBindings.findChildViewById(rootView, id);
      if (etaGroup == null) {
        break missingId;
      }

      id = R.id.eta_label;
      TextView etaLabel = ViewBindings.findChildViewById(rootView, id);
      if (etaLabel == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.parking_icon;
      ImageView parkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkingIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_group;
      LinearLayout statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.stop_description;
      TextView stopDescription = ViewBindings.findChildViewById(rootView, id);
      if (stopDescription == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException here even when all ten children were found.
      return new ViewTripDetailEstimatedStopBinding((LinearLayout) rootView, eta, etaGroup,
          etaLabel, expandButton, parkingIcon, status, statusGroup, statusLabel, stopDescription,
          stopName);
    }
    // id still holds the value set just before the failed lookup, so the resource name here is
    // that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
