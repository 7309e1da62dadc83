/*
 * Binds the five required child views of the stop-card ride layout (eta, name, reservation summary
 * line, scheduled time, status) to final fields. A caller either passes a parent to inflate, which
 * adds the layout into it and then calls bind on that parent, or calls bind directly on a view
 * that already holds the layout. Either way bind must find every child, or it throws a
 * NullPointerException that names the first missing id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.ReservationSummaryLineView;

public final class ViewStopCardRideBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent that was passed in, so getRoot returns
   * that parent and not a separate view for the card.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView name;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  @NonNull
  public final TextView scheduledTime;

  @NonNull
  public final TextView status;

  private ViewStopCardRideBinding(@NonNull View rootView, @NonNull TextView eta,
      @NonNull TextView name, @NonNull ReservationSummaryLineView reservationSummaryLine,
      @NonNull TextView scheduledTime, @NonNull TextView status) {
    this.rootView = rootView;
    this.eta = eta;
    this.name = name;
    this.reservationSummaryLine = reservationSummaryLine;
    this.scheduledTime = scheduledTime;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent because parent is
   * non-null, and bind then searches under parent. Calling this twice on the same parent adds the
   * children twice.
   */
  @NonNull
  public static ViewStopCardRideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_stop_card_ride, parent);
    return bind(parent);
  }

  /**
   * On success the binding holds rootView plus the five found views. The lookup order decides the
   * error: if both name and status are absent, name is reported because it is checked first.
   */
  @NonNull
  public static ViewStopCardRideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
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

      id = R.id.reservation_summary_line;
      ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryLine == null) {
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

      return new ViewStopCardRideBinding(rootView, eta, name, reservationSummaryLine, scheduledTime,
          status);
    }
    // id still holds the value assigned just before the break, so a missing eta gives a message
    // ending in the app package followed by ":id/eta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
