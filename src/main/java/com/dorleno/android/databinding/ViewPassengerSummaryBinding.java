/*
 * Wraps the passenger summary layout, which shows four passenger counts (infant seat, seated,
 * toddler seat, wheelchair), each as a TextView paired with a LinearLayout panel. inflate puts the
 * layout's views straight into the given parent and binds against that parent. bind resolves all
 * eight ids in order and fails on the first one it cannot find. The binding then exposes the views
 * as final, non-null fields.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.R;

public final class ViewPassengerSummaryBinding implements ViewBinding {
  /**
   * The container that bind searched; after inflate it is the parent argument itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infantSeatPassengers;

  @NonNull
  public final LinearLayout infantSeatPassengersPanel;

  @NonNull
  public final TextView seatedPassengers;

  @NonNull
  public final LinearLayout seatedPassengersPanel;

  @NonNull
  public final TextView toddlerSeatPassengers;

  @NonNull
  public final LinearLayout toddlerSeatPassengersPanel;

  @NonNull
  public final TextView wheelchairPassengers;

  @NonNull
  public final LinearLayout wheelchairPassengersPanel;

  /**
   * Called only from bind, after it has confirmed that every view was found.
   */
  private ViewPassengerSummaryBinding(@NonNull View rootView, @NonNull TextView infantSeatPassengers,
      @NonNull LinearLayout infantSeatPassengersPanel, @NonNull TextView seatedPassengers,
      @NonNull LinearLayout seatedPassengersPanel, @NonNull TextView toddlerSeatPassengers,
      @NonNull LinearLayout toddlerSeatPassengersPanel, @NonNull TextView wheelchairPassengers,
      @NonNull LinearLayout wheelchairPassengersPanel) {
    this.rootView = rootView;
    this.infantSeatPassengers = infantSeatPassengers;
    this.infantSeatPassengersPanel = infantSeatPassengersPanel;
    this.seatedPassengers = seatedPassengers;
    this.seatedPassengersPanel = seatedPassengersPanel;
    this.toddlerSeatPassengers = toddlerSeatPassengers;
    this.toddlerSeatPassengersPanel = toddlerSeatPassengersPanel;
    this.wheelchairPassengers = wheelchairPassengers;
    this.wheelchairPassengersPanel = wheelchairPassengersPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * LayoutInflater.inflate with a non-null parent and no attach flag attaches the inflated views
   * to parent and returns parent, so this method cannot produce a binding that is not attached to
   * a container.
   */
  @NonNull
  public static ViewPassengerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_passenger_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPassengerSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, the code
    // after the block knows which id failed.
    missingId: {
      id = R.id.infant_seat_passengers;
      TextView infantSeatPassengers = ViewBindings.findChildViewById(rootView, id);
      if (infantSeatPassengers == null) {
        break missingId;
      }

      id = R.id.infant_seat_passengers_panel;
      LinearLayout infantSeatPassengersPanel = ViewBindings.findChildViewById(rootView, id);
      if (infantSeatPassengersPanel == null) {
        break missingId;
      }

      id = R.id.seated_passengers;
      TextView seatedPassengers = ViewBindings.findChildViewById(rootView, id);
      if (seatedPassengers == null) {
        break missingId;
      }

      id = R.id.seated_passengers_panel;
      LinearLayout seatedPassengersPanel = ViewBindings.findChildViewById(rootView, id);
      if (seatedPassengersPanel == null) {
        break missingId;
      }

      id = R.id.toddler_seat_passengers;
      TextView toddlerSeatPassengers = ViewBindings.findChildViewById(rootView, id);
      if (toddlerSeatPassengers == null) {
        break missingId;
      }

      id = R.id.toddler_seat_passengers_panel;
      LinearLayout toddlerSeatPassengersPanel = ViewBindings.findChildViewById(rootView, id);
      if (toddlerSeatPassengersPanel == null) {
        break missingId;
      }

      id = R.id.wheelchair_passengers;
      TextView wheelchairPassengers = ViewBindings.findChildViewById(rootView, id);
      if (wheelchairPassengers == null) {
        break missingId;
      }

      id = R.id.wheelchair_passengers_panel;
      LinearLayout wheelchairPassengersPanel = ViewBindings.findChildViewById(rootView, id);
      if (wheelchairPassengersPanel == null) {
        break missingId;
      }

      // All eight views are non-null at this point, which the @NonNull fields rely on.
      return new ViewPassengerSummaryBinding(rootView, infantSeatPassengers,
          infantSeatPassengersPanel, seatedPassengers, seatedPassengersPanel,
          toddlerSeatPassengers, toddlerSeatPassengersPanel, wheelchairPassengers,
          wheelchairPassengersPanel);
    }
    // For instance, if seated_passengers is present but seated_passengers_panel is absent, the
    // block exits at the fourth check and the message names seated_passengers_panel; the toddler
    // and wheelchair ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
