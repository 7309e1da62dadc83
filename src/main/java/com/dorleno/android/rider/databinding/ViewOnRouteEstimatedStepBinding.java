/*
 * Holds typed references to the eight child views of the estimated-step on-route layout: duration
 * and route name texts, from and to TripDetailEstimatedStopView instances, a reservation summary
 * line, and an info panel with icon and text. Both inflate overloads create the tree and finish in
 * bind. bind searches the root's descendants for each ID and either returns a fully populated
 * binding or throws naming the first absent view. The root passed to bind must be a LinearLayout.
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
import com.dorleno.android.rider.views.ReservationSummaryLineView;
import com.dorleno.android.rider.views.TripDetailEstimatedStopView;

public final class ViewOnRouteEstimatedStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TripDetailEstimatedStopView fromStop;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final TripDetailEstimatedStopView toStop;

  private ViewOnRouteEstimatedStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView duration, @NonNull TripDetailEstimatedStopView fromStop,
      @NonNull ImageView infoIcon, @NonNull LinearLayout infoPanel, @NonNull TextView infoText,
      @NonNull ReservationSummaryLineView reservationSummaryLine, @NonNull TextView routeName,
      @NonNull TripDetailEstimatedStopView toStop) {
    this.rootView = rootView;
    this.duration = duration;
    this.fromStop = fromStop;
    this.infoIcon = infoIcon;
    this.infoPanel = infoPanel;
    this.infoText = infoText;
    this.reservationSummaryLine = reservationSummaryLine;
    this.routeName = routeName;
    this.toStop = toStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnRouteEstimatedStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnRouteEstimatedStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_on_route_estimated_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnRouteEstimatedStepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: any break jumps past the
    // return to the shared error path, so no partly filled binding is built.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.from_stop;
      // from_stop and to_stop share one view type but are looked up by separate IDs, so swapping
      // those IDs in the layout would swap the two fields without any error here.
      TripDetailEstimatedStopView fromStop = ViewBindings.findChildViewById(rootView, id);
      if (fromStop == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_panel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.reservation_summary_line;
      ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryLine == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.to_stop;
      TripDetailEstimatedStopView toStop = ViewBindings.findChildViewById(rootView, id);
      if (toStop == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type (TextView, TripDetailEstimatedStopView), so a mismatch would still compile and bind
      // the wrong view.
      return new ViewOnRouteEstimatedStepBinding((LinearLayout) rootView, duration, fromStop,
          infoIcon, infoPanel, infoText, reservationSummaryLine, routeName, toStop);
    }
    // Reached only after a break; if duration and from_stop exist but info_icon does not, the
    // message names info_icon and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
