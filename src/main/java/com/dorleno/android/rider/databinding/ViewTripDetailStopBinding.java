/*
 * Exposes the twenty views of the view_trip_detail_stop layout, rooted at a LinearLayout, as typed
 * fields. inflate creates a fresh root from the layout, optionally using a parent for layout
 * parameters. It adds the root to that parent only when attachToParent is true, and then passes
 * the root to bind. bind checks the ids one by one in alphabetical field order, from arrival_time
 * to stop_name. It throws on the first one missing; when all are present it builds the binding
 * through the private constructor.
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

public final class ViewTripDetailStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final LinearLayout arrivalTimeGroup;

  @NonNull
  public final TextView arrivalTimeLabel;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final LinearLayout departureTimeGroup;

  @NonNull
  public final TextView departureTimeLabel;

  @NonNull
  public final ImageButton editRouteSubscriptionButton;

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
  public final TextView scheduledTime;

  @NonNull
  public final LinearLayout scheduledTimeGroup;

  @NonNull
  public final TextView scheduledTimeLabel;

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

  /**
   * Only bind calls this, after it has checked that every argument was found, so none of the
   * stored fields is null.
   */
  private ViewTripDetailStopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalTime, @NonNull LinearLayout arrivalTimeGroup,
      @NonNull TextView arrivalTimeLabel, @NonNull TextView departureTime,
      @NonNull LinearLayout departureTimeGroup, @NonNull TextView departureTimeLabel,
      @NonNull ImageButton editRouteSubscriptionButton, @NonNull TextView eta,
      @NonNull LinearLayout etaGroup, @NonNull TextView etaLabel,
      @NonNull ImageButton expandButton, @NonNull ImageView parkingIcon,
      @NonNull TextView scheduledTime, @NonNull LinearLayout scheduledTimeGroup,
      @NonNull TextView scheduledTimeLabel, @NonNull TextView status,
      @NonNull LinearLayout statusGroup, @NonNull TextView statusLabel,
      @NonNull TextView stopDescription, @NonNull TextView stopName) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.arrivalTimeGroup = arrivalTimeGroup;
    this.arrivalTimeLabel = arrivalTimeLabel;
    this.departureTime = departureTime;
    this.departureTimeGroup = departureTimeGroup;
    this.departureTimeLabel = departureTimeLabel;
    this.editRouteSubscriptionButton = editRouteSubscriptionButton;
    this.eta = eta;
    this.etaGroup = etaGroup;
    this.etaLabel = etaLabel;
    this.expandButton = expandButton;
    this.parkingIcon = parkingIcon;
    this.scheduledTime = scheduledTime;
    this.scheduledTimeGroup = scheduledTimeGroup;
    this.scheduledTimeLabel = scheduledTimeLabel;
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
  public static ViewTripDetailStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripDetailStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root rather than the
    // parent; attaching, when wanted, happens in the next step.
    View root = inflater.inflate(R.layout.view_trip_detail_stop, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, not on parent, so the lookups only see this layout's views even
    // when parent already holds others with the same ids.
    return bind(root);
  }

  @NonNull
  public static ViewTripDetailStopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup first stores its id, so a break leaves id pointing at the view that failed;
    // with arrival_time present but arrival_time_group absent, the exception names
    // arrival_time_group.
    missingId: {
      id = R.id.arrival_time;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.arrival_time_group;
      LinearLayout arrivalTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeGroup == null) {
        break missingId;
      }

      id = R.id.arrival_time_label;
      TextView arrivalTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeLabel == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.departure_time_group;
      LinearLayout departureTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeGroup == null) {
        break missingId;
      }

      id = R.id.departure_time_label;
      TextView departureTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLabel == null) {
        break missingId;
      }

      // The lookups rely on the declared type matching the layout; findChildViewById returns a
      // generic type, so a mismatched widget type would fail at this assignment rather than
      // returning null.
      id = R.id.edit_route_subscription_button;
      ImageButton editRouteSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (editRouteSubscriptionButton == null) {
        break missingId;
      }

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

      id = R.id.scheduled_time;
      TextView scheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTime == null) {
        break missingId;
      }

      id = R.id.scheduled_time_group;
      LinearLayout scheduledTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTimeGroup == null) {
        break missingId;
      }

      id = R.id.scheduled_time_label;
      TextView scheduledTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTimeLabel == null) {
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

      // The cast is the last check: a root that is not a LinearLayout throws ClassCastException
      // even after all twenty children were found.
      return new ViewTripDetailStopBinding((LinearLayout) rootView, arrivalTime, arrivalTimeGroup,
          arrivalTimeLabel, departureTime, departureTimeGroup, departureTimeLabel,
          editRouteSubscriptionButton, eta, etaGroup, etaLabel, expandButton, parkingIcon,
          scheduledTime, scheduledTimeGroup, scheduledTimeLabel, status, statusGroup, statusLabel,
          stopDescription, stopName);
    }
    // Only reached by a break; getResourceName converts the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
