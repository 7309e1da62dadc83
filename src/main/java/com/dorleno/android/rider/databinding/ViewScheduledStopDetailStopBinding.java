/*
 * Gives typed access to the R.layout.view_scheduled_stop_detail_stop layout, whose root is a
 * LinearLayout with twenty required child views: TextViews, LinearLayouts, two ImageButtons and an
 * ImageView. Both inflate overloads end in bind, which looks up every child by id in a fixed
 * order. It builds the holder only when all twenty are found, and otherwise throws a
 * NullPointerException naming the first missing id. The fields are final and set once, so a holder
 * stays tied to the tree it was bound to, and a newly inflated tree needs a new holder.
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

public final class ViewScheduledStopDetailStopBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object every time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once constructed, because bind calls the constructor only
   * after every lookup returned a view.
   */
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
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageButton photosButton;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ViewScheduledStopDetailStopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalTime, @NonNull LinearLayout arrivalTimeGroup,
      @NonNull TextView arrivalTimeLabel, @NonNull TextView departureTime,
      @NonNull LinearLayout departureTimeGroup, @NonNull TextView departureTimeLabel,
      @NonNull ImageButton editRouteSubscriptionButton, @NonNull TextView eta,
      @NonNull LinearLayout etaGroup, @NonNull TextView etaLabel, @NonNull ImageView infoIcon,
      @NonNull LinearLayout infoPanel, @NonNull TextView infoText,
      @NonNull ImageButton photosButton, @NonNull TextView scheduledTime,
      @NonNull LinearLayout scheduledTimeGroup, @NonNull TextView scheduledTimeLabel,
      @NonNull TextView status, @NonNull LinearLayout statusGroup,
      @NonNull TextView statusLabel) {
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
    this.infoIcon = infoIcon;
    this.infoPanel = infoPanel;
    this.infoText = infoText;
    this.photosButton = photosButton;
    this.scheduledTime = scheduledTime;
    this.scheduledTimeGroup = scheduledTimeGroup;
    this.scheduledTimeLabel = scheduledTimeLabel;
    this.status = status;
    this.statusGroup = statusGroup;
    this.statusLabel = statusLabel;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout params are not
   * resolved against a container, and the view is attached nowhere.
   */
  @NonNull
  public static ViewScheduledStopDetailStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledStopDetailStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by the addView below, which keeps the inflated root, not parent, as the view that gets
    // bound.
    View root = inflater.inflate(R.layout.view_scheduled_stop_detail_stop, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewScheduledStopDetailStopBinding bind(@NonNull View rootView) {
    // Holds the last id tried; breaking out leaves it set to the id whose lookup failed, and that
    // id is what the error reports.
    int id;
    // The first null leaves this labeled block, so only the first missing id in this order is
    // reported and later ids go unchecked. Example: if arrival_time is found but
    // arrival_time_group is not, id stays R.id.arrival_time_group and the exception names it.
    missingId: {
      id = R.id.arrival_time;
      // The generic result is cast to the declared type at assignment, so a view of another class
      // under this id throws ClassCastException rather than taking the missing-id path.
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

      id = R.id.photos_button;
      ImageButton photosButton = ViewBindings.findChildViewById(rootView, id);
      if (photosButton == null) {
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

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewScheduledStopDetailStopBinding((LinearLayout) rootView, arrivalTime,
          arrivalTimeGroup, arrivalTimeLabel, departureTime, departureTimeGroup,
          departureTimeLabel, editRouteSubscriptionButton, eta, etaGroup, etaLabel, infoIcon,
          infoPanel, infoText, photosButton, scheduledTime, scheduledTimeGroup,
          scheduledTimeLabel, status, statusGroup, statusLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
