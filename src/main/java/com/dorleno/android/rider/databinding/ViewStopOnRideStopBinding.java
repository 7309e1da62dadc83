/*
 * Binds the seven required children of one stop row on a ride: two image buttons (route
 * subscription edit and photos), name, eta, scheduled time, status and the summary LinearLayout.
 * inflate places the layout into the given parent and binds that parent, and bind can also be
 * applied to a view that already contains the row. If any child is absent, bind throws a
 * NullPointerException with the full resource name of the first missing id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewStopOnRideStopBinding implements ViewBinding {
  /**
   * When created through inflate, this is the parent passed in, so getRoot returns the container
   * and not a view for the row alone.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton editRouteSubscriptionButton;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton photosButton;

  @NonNull
  public final TextView scheduledTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout summary;

  private ViewStopOnRideStopBinding(@NonNull View rootView,
      @NonNull ImageButton editRouteSubscriptionButton, @NonNull TextView eta,
      @NonNull TextView name, @NonNull ImageButton photosButton, @NonNull TextView scheduledTime,
      @NonNull TextView status, @NonNull LinearLayout summary) {
    this.rootView = rootView;
    this.editRouteSubscriptionButton = editRouteSubscriptionButton;
    this.eta = eta;
    this.name = name;
    this.photosButton = photosButton;
    this.scheduledTime = scheduledTime;
    this.status = status;
    this.summary = summary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * LayoutInflater.inflate with a non-null root attaches the result, so the row's views become
   * children of parent before bind searches parent for them.
   */
  @NonNull
  public static ViewStopOnRideStopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time what @NonNull only declares, failing with "parent" before anything is
    // added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_stop_on_ride_stop, parent);
    return bind(parent);
  }

  /**
   * Children are checked in the order of the fields. If edit_route_subscription_button is the only
   * absent id, the exception names it even though the other six were never looked up.
   */
  @NonNull
  public static ViewStopOnRideStopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.summary;
      LinearLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new ViewStopOnRideStopBinding(rootView, editRouteSubscriptionButton, eta, name,
          photosButton, scheduledTime, status, summary);
    }
    // id holds the last id tried, so the message carries a name such as the package followed by
    // ":id/summary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
