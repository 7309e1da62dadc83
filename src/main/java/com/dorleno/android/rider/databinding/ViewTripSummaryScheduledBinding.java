/*
 * Gives typed references to the fourteen views of the scheduled trip summary layout, under a
 * LinearLayout root. They are time and status texts, a live panel with its own times and ETA, a
 * legs container, an info icon and a ReservationSummaryLineView. The inflate overloads inflate the
 * layout, add it to a parent only on request and pass the new root to bind. bind checks the
 * children one ID at a time in a fixed order, so either the binding holds all fourteen non-null
 * views or it is never built and a NullPointerException names the first missing ID.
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

public final class ViewTripSummaryScheduledBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root, so callers of getRoot need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView departs;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout legs;

  @NonNull
  public final TextView liveArrow;

  @NonNull
  public final TextView liveEta;

  @NonNull
  public final TextView liveFromTime;

  @NonNull
  public final LinearLayout livePanel;

  @NonNull
  public final TextView liveStatus;

  @NonNull
  public final TextView liveToTime;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  @NonNull
  public final TextView toTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ViewTripSummaryScheduledBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull TextView departs, @NonNull TextView duration, @NonNull TextView fromTime,
      @NonNull ImageView infoIcon, @NonNull LinearLayout legs, @NonNull TextView liveArrow,
      @NonNull TextView liveEta, @NonNull TextView liveFromTime,
      @NonNull LinearLayout livePanel, @NonNull TextView liveStatus,
      @NonNull TextView liveToTime, @NonNull ReservationSummaryLineView reservationSummaryLine,
      @NonNull TextView toTime) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.departs = departs;
    this.duration = duration;
    this.fromTime = fromTime;
    this.infoIcon = infoIcon;
    this.legs = legs;
    this.liveArrow = liveArrow;
    this.liveEta = liveEta;
    this.liveFromTime = liveFromTime;
    this.livePanel = livePanel;
    this.liveStatus = liveStatus;
    this.liveToTime = liveToTime;
    this.reservationSummaryLine = reservationSummaryLine;
    this.toTime = toTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSummaryScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSummaryScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when there is a parent, so parent only supplies layout
    // params. The optional attach happens next, and a true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.view_trip_summary_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSummaryScheduledBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read after a break, so it always names the lookup that
    // failed.
    int id;
    missingId: {
      // The IDs are checked in alphabetical order and only the first missing one is reported: if
      // arrow is present but both live_eta and to_time are absent, the message names live_eta.
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.from_time;
      TextView fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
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

      id = R.id.live_arrow;
      TextView liveArrow = ViewBindings.findChildViewById(rootView, id);
      if (liveArrow == null) {
        break missingId;
      }

      id = R.id.live_eta;
      TextView liveEta = ViewBindings.findChildViewById(rootView, id);
      if (liveEta == null) {
        break missingId;
      }

      id = R.id.live_from_time;
      TextView liveFromTime = ViewBindings.findChildViewById(rootView, id);
      if (liveFromTime == null) {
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

      id = R.id.live_to_time;
      TextView liveToTime = ViewBindings.findChildViewById(rootView, id);
      if (liveToTime == null) {
        break missingId;
      }

      id = R.id.reservation_summary_line;
      // findChildViewById is generic, so a view with this ID that is not a
      // ReservationSummaryLineView fails with ClassCastException on this assignment rather than
      // coming back null.
      ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryLine == null) {
        break missingId;
      }

      id = R.id.to_time;
      TextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewTripSummaryScheduledBinding((LinearLayout) rootView, arrow, departs, duration,
          fromTime, infoIcon, legs, liveArrow, liveEta, liveFromTime, livePanel, liveStatus,
          liveToTime, reservationSummaryLine, toTime);
    }
    // getResourceName gives "package:type/entry", so a missing live_panel yields a message ending
    // in "id/live_panel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
