/*
 * Gives typed access to four text views and a summary LinearLayout of the stop layout. Unlike the
 * fragment bindings, inflate has no detached form: it inflates the layout into the given parent
 * and then binds the parent itself, so the parent becomes the root. bind finds eta, name,
 * scheduled time, status and summary in that order and throws with the first absent id.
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

public final class ViewStopOnRideCardStopBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was handed to inflate or bind, not a
   * fixed layout root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView scheduledTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout summary;

  private ViewStopOnRideCardStopBinding(@NonNull View rootView, @NonNull TextView eta,
      @NonNull TextView name, @NonNull TextView scheduledTime, @NonNull TextView status,
      @NonNull LinearLayout summary) {
    this.rootView = rootView;
    this.eta = eta;
    this.name = name;
    this.scheduledTime = scheduledTime;
    this.status = status;
    this.summary = summary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopOnRideCardStopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here with a clear message, even though the
    // parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the new views already live under
    // it before bind searches there.
    inflater.inflate(R.layout.view_stop_on_ride_card_stop, parent);
    // Binding parent rather than the inflated result means the lookups cover everything under
    // parent, including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewStopOnRideCardStopBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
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

      // No cast is needed because the root type is View; any view containing these five ids can be
      // bound.
      return new ViewStopOnRideCardStopBinding(rootView, eta, name, scheduledTime, status, summary);
    }
    // With eta and name found but scheduled_time absent, id is R.id.scheduled_time when this runs
    // and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
