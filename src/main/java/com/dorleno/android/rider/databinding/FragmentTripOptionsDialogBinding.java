/*
 * Binds R.layout.fragment_trip_options_dialog, whose root is a ScrollView, to seven required
 * controls: three CheckBoxes and four Spinners. The inflate overloads create the tree and pass it
 * to bind, which finds each control by id in a fixed order and only then constructs the binding.
 * Fields are final and public, so callers read and set the controls directly; the binding holds no
 * state of its own beyond these references. A missing control makes bind throw with its resource
 * name.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class FragmentTripOptionsDialogBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns it without a cast; bind's cast is what enforces this
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox bikeRackRequired;

  @NonNull
  public final Spinner bikes;

  @NonNull
  public final CheckBox noTransfers;

  @NonNull
  public final Spinner seatedPassengers;

  @NonNull
  public final Spinner travelMode;

  @NonNull
  public final CheckBox wheelchairAccessRequired;

  @NonNull
  public final Spinner wheelchairPassengers;

  /**
   * Invoked only by bind, after every one of the seven lookups succeeded.
   */
  private FragmentTripOptionsDialogBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox bikeRackRequired, @NonNull Spinner bikes, @NonNull CheckBox noTransfers,
      @NonNull Spinner seatedPassengers, @NonNull Spinner travelMode,
      @NonNull CheckBox wheelchairAccessRequired, @NonNull Spinner wheelchairPassengers) {
    this.rootView = rootView;
    this.bikeRackRequired = bikeRackRequired;
    this.bikes = bikes;
    this.noTransfers = noTransfers;
    this.seatedPassengers = seatedPassengers;
    this.travelMode = travelMode;
    this.wheelchairAccessRequired = wheelchairAccessRequired;
    this.wheelchairPassengers = wheelchairPassengers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add is a separate step, so passing true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.fragment_trip_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripOptionsDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // For example, if no_transfers is absent, id is R.id.no_transfers, the two earlier controls
    // were found, and the last four are never searched.
    missingId: {
      id = R.id.bike_rack_required;
      CheckBox bikeRackRequired = ViewBindings.findChildViewById(rootView, id);
      if (bikeRackRequired == null) {
        break missingId;
      }

      id = R.id.bikes;
      Spinner bikes = ViewBindings.findChildViewById(rootView, id);
      if (bikes == null) {
        break missingId;
      }

      id = R.id.no_transfers;
      CheckBox noTransfers = ViewBindings.findChildViewById(rootView, id);
      if (noTransfers == null) {
        break missingId;
      }

      id = R.id.seated_passengers;
      Spinner seatedPassengers = ViewBindings.findChildViewById(rootView, id);
      if (seatedPassengers == null) {
        break missingId;
      }

      id = R.id.travel_mode;
      Spinner travelMode = ViewBindings.findChildViewById(rootView, id);
      if (travelMode == null) {
        break missingId;
      }

      id = R.id.wheelchair_access_required;
      CheckBox wheelchairAccessRequired = ViewBindings.findChildViewById(rootView, id);
      if (wheelchairAccessRequired == null) {
        break missingId;
      }

      id = R.id.wheelchair_passengers;
      Spinner wheelchairPassengers = ViewBindings.findChildViewById(rootView, id);
      if (wheelchairPassengers == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException after
      // all children were found.
      return new FragmentTripOptionsDialogBinding((ScrollView) rootView, bikeRackRequired, bikes,
          noTransfers, seatedPassengers, travelMode, wheelchairAccessRequired,
          wheelchairPassengers);
    }
    // getResourceName gives the readable name of the id left by the failing lookup, which the
    // message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
