/*
 * Exposes the eight child views of the fixed route entry layout as public final fields: boarding
 * panel and text, cost, legs container, stop, time, a reservation summary line and a reserve-again
 * chip. inflate adds the layout's contents to a required parent and binds that parent, while bind
 * works on any view that already holds the layout. bind looks up each id once and checks it before
 * calling the private constructor, so a constructed binding never holds a null view.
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

import com.google.android.material.chip.Chip;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.ReservationSummaryLineView;

/** This class represents the binding of [view_fixed_route_entry.xml] */
public final class ViewFixedRouteEntryBinding implements ViewBinding {

  /**
   * The view passed to bind; after inflate this is the caller's parent, not a view created by this
   * class.
   */
  private final View rootView;

  public final TextView boarded;

  public final LinearLayout boardedPanel;

  public final TextView cost;

  public final LinearLayout legs;

  /**
   * This field has a custom view type, so if the view under its id is of another class, the
   * assignment in bind throws a ClassCastException instead of returning null.
   */
  public final ReservationSummaryLineView reservationSummaryLine;

  public final Chip reserveAgain;

  public final TextView stop;

  public final TextView time;

  private ViewFixedRouteEntryBinding(
      View rootView,
      TextView boarded,
      LinearLayout boardedPanel,
      TextView cost,
      LinearLayout legs,
      ReservationSummaryLineView reservationSummaryLine,
      Chip reserveAgain,
      TextView stop,
      TextView time) {
    this.rootView = rootView;
    this.boarded = boarded;
    this.boardedPanel = boardedPanel;
    this.cost = cost;
    this.legs = legs;
    this.reservationSummaryLine = reservationSummaryLine;
    this.reserveAgain = reserveAgain;
    this.stop = stop;
    this.time = time;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Creates a new instance of this layout by inflating [layoutInflater] and binding it to [parent]. */
  @NonNull
  public static ViewFixedRouteEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // A null parent is rejected with the message "parent", since the inflated views can only be
    // reached through the container they were added to.
    if (parent == null) throw new NullPointerException("parent");

    // With a non-null root, this form of LayoutInflater.inflate attaches the inflated views to
    // parent; the return value is ignored because the lookups run on parent.
    layoutInflater.inflate(R.layout.view_fixed_route_entry, parent);
    return bind(parent);
  }

  /**
   * Checks the ids in field order and throws on the first absent one. For example, if cost and
   * time are both missing, only the cost id's full resource name appears in the message, and later
   * ids are not examined.
   */
  public static ViewFixedRouteEntryBinding bind(@NonNull View root) {

    // findChildViewById searches the views below root and yields null when the id is absent; each
    // check below turns that null into a NullPointerException.
    TextView boarded = ViewBindings.findChildViewById(root, R.id.boarded);
    if (boarded == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.boarded)));
    }

    LinearLayout boardedPanel = ViewBindings.findChildViewById(root, R.id.boarded_panel);
    if (boardedPanel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.boarded_panel)));
    }

    TextView cost = ViewBindings.findChildViewById(root, R.id.cost);
    if (cost == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cost)));
    }

    LinearLayout legs = ViewBindings.findChildViewById(root, R.id.legs);
    if (legs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.legs)));
    }

    ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(root, R.id.reservation_summary_line);
    if (reservationSummaryLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.reservation_summary_line)));
    }

    Chip reserveAgain = ViewBindings.findChildViewById(root, R.id.reserve_again);
    if (reserveAgain == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.reserve_again)));
    }

    TextView stop = ViewBindings.findChildViewById(root, R.id.stop);
    if (stop == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.stop)));
    }

    TextView time = ViewBindings.findChildViewById(root, R.id.time);
    if (time == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.time)));
    }

    // All eight views are known to be non-null at this point, so the binding is complete.
    return new ViewFixedRouteEntryBinding(
        root,
        boarded,
        boardedPanel,
        cost,
        legs,
        reservationSummaryLine,
        reserveAgain,
        stop,
        time);
  }
}
