/*
 * Binds the eighteen required children of the stop-info contents layout, whose root must be a
 * LinearLayout. Most shown values come as a value TextView, a label TextView and an enclosing
 * LinearLayout group. Unlike the other bindings here, inflate builds a detached view, attaches it
 * to parent only on request, and binds the inflated view itself rather than the parent. bind
 * checks the children in a fixed order and throws a NullPointerException naming the first one that
 * is missing.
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

public final class ViewStopInfoContentsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast, and set only through bind's
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalTime;

  /**
   * Each group is looked up by its own id. bind only checks that the group, its value and its
   * label all exist somewhere under the root, not that they are nested inside one another.
   */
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
  public final TextView eta;

  @NonNull
  public final LinearLayout etaGroup;

  @NonNull
  public final TextView etaLabel;

  /**
   * headsign has a group but no label field, and stopName has neither, so hiding their rows needs
   * different handling from the others.
   */
  @NonNull
  public final TextView headsign;

  @NonNull
  public final LinearLayout headsignGroup;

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
  public final TextView stopName;

  private ViewStopInfoContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalTime, @NonNull LinearLayout arrivalTimeGroup,
      @NonNull TextView arrivalTimeLabel, @NonNull TextView departureTime,
      @NonNull LinearLayout departureTimeGroup, @NonNull TextView departureTimeLabel,
      @NonNull TextView eta, @NonNull LinearLayout etaGroup, @NonNull TextView etaLabel,
      @NonNull TextView headsign, @NonNull LinearLayout headsignGroup,
      @NonNull TextView scheduledTime, @NonNull LinearLayout scheduledTimeGroup,
      @NonNull TextView scheduledTimeLabel, @NonNull TextView status,
      @NonNull LinearLayout statusGroup, @NonNull TextView statusLabel,
      @NonNull TextView stopName) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.arrivalTimeGroup = arrivalTimeGroup;
    this.arrivalTimeLabel = arrivalTimeLabel;
    this.departureTime = departureTime;
    this.departureTimeGroup = departureTimeGroup;
    this.departureTimeLabel = departureTimeLabel;
    this.eta = eta;
    this.etaGroup = etaGroup;
    this.etaLabel = etaLabel;
    this.headsign = headsign;
    this.headsignGroup = headsignGroup;
    this.scheduledTime = scheduledTime;
    this.scheduledTimeGroup = scheduledTimeGroup;
    this.scheduledTimeLabel = scheduledTimeLabel;
    this.status = status;
    this.statusGroup = statusGroup;
    this.statusLabel = statusLabel;
    this.stopName = stopName;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater turns none of the root element's
   * layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ViewStopInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is always the newly inflated view, whether or not it was attached
   * to parent.
   */
  @NonNull
  public static ViewStopInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
    // parent while leaving the attachment to the step below.
    View root = inflater.inflate(R.layout.view_stop_info_contents, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast runs only after all eighteen children are found, so
   * a missing child is reported before a wrong root type would fail the cast.
   */
  @NonNull
  public static ViewStopInfoContentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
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

      id = R.id.headsign;
      TextView headsign = ViewBindings.findChildViewById(rootView, id);
      if (headsign == null) {
        break missingId;
      }

      id = R.id.headsign_group;
      LinearLayout headsignGroup = ViewBindings.findChildViewById(rootView, id);
      if (headsignGroup == null) {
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

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here rather than the missing-view
      // NullPointerException.
      return new ViewStopInfoContentsBinding((LinearLayout) rootView, arrivalTime, arrivalTimeGroup,
          arrivalTimeLabel, departureTime, departureTimeGroup, departureTimeLabel, eta, etaGroup,
          etaLabel, headsign, headsignGroup, scheduledTime, scheduledTimeGroup, scheduledTimeLabel,
          status, statusGroup, statusLabel, stopName);
    }
    // For a missing stop_name, id ends as that id, and getResourceName gives the package-qualified
    // "id/stop_name" name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
