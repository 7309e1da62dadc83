/*
 * Holds typed references to the six child views of the view_reservation_entry layout: two chips,
 * the legs container, a ReservationSummaryLineView and the stop and time texts. inflate places the
 * layout's views directly into the caller's parent and binds against that parent, so getRoot
 * returns the parent itself. bind resolves each id in a fixed order and stops at the first one it
 * cannot find, turning it into a NullPointerException that names that id.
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

import com.google.android.material.chip.Chip;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.ReservationSummaryLineView;

public final class ViewReservationEntryBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the caller's parent, not a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip extend;

  @NonNull
  public final LinearLayout legs;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  @NonNull
  public final Chip reserveAgain;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView time;

  private ViewReservationEntryBinding(@NonNull View rootView, @NonNull Chip extend,
      @NonNull LinearLayout legs, @NonNull ReservationSummaryLineView reservationSummaryLine,
      @NonNull Chip reserveAgain, @NonNull TextView stop, @NonNull TextView time) {
    this.rootView = rootView;
    this.extend = extend;
    this.legs = legs;
    this.reservationSummaryLine = reservationSummaryLine;
    this.reserveAgain = reserveAgain;
    this.stop = stop;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // binds parent and ignores the return value.
    inflater.inflate(R.layout.view_reservation_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReservationEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both stop and time are absent the message names only
      // stop, because the block is left at the first null.
      Chip extend = ViewBindings.findChildViewById(rootView, R.id.extend);
      if (extend == null) {
        id = R.id.extend;
        break missingId;
      }
      LinearLayout legs = ViewBindings.findChildViewById(rootView, R.id.legs);
      if (legs == null) {
        id = R.id.legs;
        break missingId;
      }
      ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(rootView, R.id.reservation_summary_line);
      if (reservationSummaryLine == null) {
        id = R.id.reservation_summary_line;
        break missingId;
      }
      Chip reserveAgain = ViewBindings.findChildViewById(rootView, R.id.reserve_again);
      if (reserveAgain == null) {
        id = R.id.reserve_again;
        break missingId;
      }
      TextView stop = ViewBindings.findChildViewById(rootView, R.id.stop);
      if (stop == null) {
        id = R.id.stop;
        break missingId;
      }
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      return new ViewReservationEntryBinding(rootView, extend, legs, reservationSummaryLine,
          reserveAgain, stop, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
