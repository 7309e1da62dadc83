/*
 * Binds the fifteen child views of the scheduled-step on-route layout to public fields. These are
 * duration and route name texts, from and to stop views, and an expand button with the
 * intermediate panel, stop list and text. Also bound are an info panel and a safe-distancing
 * panel, each with icon and text, plus a reservation summary line. Whether callers use an inflate
 * overload or call bind on an existing tree, both paths end in bind, which requires every ID and
 * throws on the first missing one. The root view must be a LinearLayout for the constructor call
 * to succeed.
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
import com.dorleno.android.rider.views.ReservationSummaryLineView;
import com.dorleno.android.rider.views.TripDetailStopView;

public final class ViewOnRouteScheduledStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton expandIntermediateButton;

  @NonNull
  public final TripDetailStopView fromStop;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout intermediatePanel;

  @NonNull
  public final LinearLayout intermediateStopsPanel;

  @NonNull
  public final TextView intermediateText;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final ImageView safeDistancingIcon;

  @NonNull
  public final LinearLayout safeDistancingPanel;

  @NonNull
  public final TextView safeDistancingText;

  @NonNull
  public final TripDetailStopView toStop;

  private ViewOnRouteScheduledStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView duration, @NonNull ImageButton expandIntermediateButton,
      @NonNull TripDetailStopView fromStop, @NonNull ImageView infoIcon,
      @NonNull LinearLayout infoPanel, @NonNull TextView infoText,
      @NonNull LinearLayout intermediatePanel, @NonNull LinearLayout intermediateStopsPanel,
      @NonNull TextView intermediateText,
      @NonNull ReservationSummaryLineView reservationSummaryLine, @NonNull TextView routeName,
      @NonNull ImageView safeDistancingIcon, @NonNull LinearLayout safeDistancingPanel,
      @NonNull TextView safeDistancingText, @NonNull TripDetailStopView toStop) {
    this.rootView = rootView;
    this.duration = duration;
    this.expandIntermediateButton = expandIntermediateButton;
    this.fromStop = fromStop;
    this.infoIcon = infoIcon;
    this.infoPanel = infoPanel;
    this.infoText = infoText;
    this.intermediatePanel = intermediatePanel;
    this.intermediateStopsPanel = intermediateStopsPanel;
    this.intermediateText = intermediateText;
    this.reservationSummaryLine = reservationSummaryLine;
    this.routeName = routeName;
    this.safeDistancingIcon = safeDistancingIcon;
    this.safeDistancingPanel = safeDistancingPanel;
    this.safeDistancingText = safeDistancingText;
    this.toStop = toStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnRouteScheduledStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnRouteScheduledStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the root's layout
    // params computed from parent while letting the caller decide whether it joins the hierarchy.
    View root = inflater.inflate(R.layout.view_on_route_scheduled_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnRouteScheduledStepBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in the order the fields are declared; each assigns id first, so the
    // error path knows which lookup failed.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // expand_intermediate_button, intermediate_panel, intermediate_stops_panel and
      // intermediate_text are all mandatory; a layout variant that leaves out the intermediate
      // section fails bind rather than yielding null fields.
      id = R.id.expand_intermediate_button;
      ImageButton expandIntermediateButton = ViewBindings.findChildViewById(rootView, id);
      if (expandIntermediateButton == null) {
        break missingId;
      }

      id = R.id.from_stop;
      TripDetailStopView fromStop = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.intermediate_panel;
      LinearLayout intermediatePanel = ViewBindings.findChildViewById(rootView, id);
      if (intermediatePanel == null) {
        break missingId;
      }

      // intermediate_panel and intermediate_stops_panel are looked up independently from the root.
      // findChildViewById returns the first match found by walking the root's children in order,
      // so each needs its own distinct ID to land in the right field.
      id = R.id.intermediate_stops_panel;
      LinearLayout intermediateStopsPanel = ViewBindings.findChildViewById(rootView, id);
      if (intermediateStopsPanel == null) {
        break missingId;
      }

      id = R.id.intermediate_text;
      TextView intermediateText = ViewBindings.findChildViewById(rootView, id);
      if (intermediateText == null) {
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

      // The safe-distancing icon, panel and text are required just like the info ones; both groups
      // have the same icon-plus-text shape but are bound to separate fields.
      id = R.id.safe_distancing_icon;
      ImageView safeDistancingIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeDistancingIcon == null) {
        break missingId;
      }

      id = R.id.safe_distancing_panel;
      LinearLayout safeDistancingPanel = ViewBindings.findChildViewById(rootView, id);
      if (safeDistancingPanel == null) {
        break missingId;
      }

      id = R.id.safe_distancing_text;
      TextView safeDistancingText = ViewBindings.findChildViewById(rootView, id);
      if (safeDistancingText == null) {
        break missingId;
      }

      id = R.id.to_stop;
      // to_stop is the last lookup, so a layout missing only this view still runs all fourteen
      // earlier searches before failing.
      TripDetailStopView toStop = ViewBindings.findChildViewById(rootView, id);
      if (toStop == null) {
        break missingId;
      }

      // Sixteen positional arguments, many sharing a type (five TextView, four LinearLayout
      // besides the root, two ImageView, two TripDetailStopView). Their order has to match the
      // constructor exactly, or views land in the wrong fields with no compile error.
      return new ViewOnRouteScheduledStepBinding((LinearLayout) rootView, duration,
          expandIntermediateButton, fromStop, infoIcon, infoPanel, infoText, intermediatePanel,
          intermediateStopsPanel, intermediateText, reservationSummaryLine, routeName,
          safeDistancingIcon, safeDistancingPanel, safeDistancingText, toStop);
    }
    // With id still set to the ID whose lookup returned null, getResourceName yields its
    // package-qualified name. For example, when only that view is missing, the message ends in
    // id/safe_distancing_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
