/*
 * Binds the reservation template layout, a LinearLayout root with twenty-two named child views:
 * switches, buttons, parking panels, summary texts and a progress container. inflate builds the
 * tree and passes it to bind. bind looks up the views one after another in a fixed order and calls
 * the private constructor only once every lookup has succeeded. The first failed lookup ends the
 * search with an exception that names that id. Callers then read the views from the public final
 * fields, which keep the same view objects for the binding's lifetime.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dorleno.android.rider.R;

public final class FragmentReservationTemplateBinding implements ViewBinding {
  /**
   * This is the same view getRoot returns; it is private, so callers reach it only through
   * getRoot's LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addParking;

  @NonNull
  public final MaterialSwitch bicycleSwitch;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final ImageButton deleteParking;

  @NonNull
  public final MaterialButton done;

  /**
   * The id loaded is also used in FragmentReservationsBinding, with a RelativeLayout type there.
   * Both bindings share the R.id constant, but each lookup runs only under its own root, so the
   * two do not clash.
   */
  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextView noParking;

  @NonNull
  public final LinearLayout noParkingReservationPanel;

  @NonNull
  public final LinearLayout optionsCell;

  @NonNull
  public final TextView parkingHeader;

  @NonNull
  public final TextView parkingLotName;

  @NonNull
  public final LinearLayout parkingPanel;

  @NonNull
  public final LinearLayout parkingReservationPanel;

  @NonNull
  public final TextView parkingReservationSpaceType;

  @NonNull
  public final LinearLayout parkingReservationSummaryPanel;

  @NonNull
  public final TextView parkingReservationTime;

  /**
   * Declared as a RelativeLayout, so the view with id progress_bar in this layout must be a
   * RelativeLayout or a subclass. bind casts the lookup result when it assigns it, and a mismatch
   * throws ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView summary;

  @NonNull
  public final LinearLayout summaryCell;

  @NonNull
  public final TextView vehicleMakeModel;

  @NonNull
  public final MaterialSwitch wheelchairSwitch;

  /**
   * Parameter order matches the field order and the lookup order in bind, and the call at the end
   * of bind passes them by position. Adding or removing a view means changing the fields, this
   * constructor and bind together.
   */
  private FragmentReservationTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull Button addParking, @NonNull MaterialSwitch bicycleSwitch,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull ImageButton deleteParking, @NonNull MaterialButton done,
      @NonNull LinearLayout loaded, @NonNull TextView noParking,
      @NonNull LinearLayout noParkingReservationPanel, @NonNull LinearLayout optionsCell,
      @NonNull TextView parkingHeader, @NonNull TextView parkingLotName,
      @NonNull LinearLayout parkingPanel, @NonNull LinearLayout parkingReservationPanel,
      @NonNull TextView parkingReservationSpaceType,
      @NonNull LinearLayout parkingReservationSummaryPanel,
      @NonNull TextView parkingReservationTime, @NonNull RelativeLayout progressBar,
      @NonNull TextView summary, @NonNull LinearLayout summaryCell,
      @NonNull TextView vehicleMakeModel, @NonNull MaterialSwitch wheelchairSwitch) {
    this.rootView = rootView;
    this.addParking = addParking;
    this.bicycleSwitch = bicycleSwitch;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.deleteParking = deleteParking;
    this.done = done;
    this.loaded = loaded;
    this.noParking = noParking;
    this.noParkingReservationPanel = noParkingReservationPanel;
    this.optionsCell = optionsCell;
    this.parkingHeader = parkingHeader;
    this.parkingLotName = parkingLotName;
    this.parkingPanel = parkingPanel;
    this.parkingReservationPanel = parkingReservationPanel;
    this.parkingReservationSpaceType = parkingReservationSpaceType;
    this.parkingReservationSummaryPanel = parkingReservationSummaryPanel;
    this.parkingReservationTime = parkingReservationTime;
    this.progressBar = progressBar;
    this.summary = summary;
    this.summaryCell = summaryCell;
    this.vehicleMakeModel = vehicleMakeModel;
    this.wheelchairSwitch = wheelchairSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater makes no layout params for the root, so its layout_
    // attributes take effect only when a container adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated LinearLayout; with true, LayoutInflater.inflate would
    // return parent, and bind would cast the wrong view. The parent still supplies layout params.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reservation_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Each later id is tried only if every earlier one was found; if add_parking is absent, no
      // other id is searched.
      id = R.id.add_parking;
      Button addParking = ViewBindings.findChildViewById(rootView, id);
      if (addParking == null) {
        break missingId;
      }

      id = R.id.bicycle_switch;
      MaterialSwitch bicycleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bicycleSwitch == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.delete_parking;
      ImageButton deleteParking = ViewBindings.findChildViewById(rootView, id);
      if (deleteParking == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.no_parking;
      TextView noParking = ViewBindings.findChildViewById(rootView, id);
      if (noParking == null) {
        break missingId;
      }

      id = R.id.no_parking_reservation_panel;
      LinearLayout noParkingReservationPanel = ViewBindings.findChildViewById(rootView, id);
      if (noParkingReservationPanel == null) {
        break missingId;
      }

      id = R.id.options_cell;
      LinearLayout optionsCell = ViewBindings.findChildViewById(rootView, id);
      if (optionsCell == null) {
        break missingId;
      }

      id = R.id.parking_header;
      TextView parkingHeader = ViewBindings.findChildViewById(rootView, id);
      if (parkingHeader == null) {
        break missingId;
      }

      id = R.id.parking_lot_name;
      TextView parkingLotName = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotName == null) {
        break missingId;
      }

      id = R.id.parking_panel;
      LinearLayout parkingPanel = ViewBindings.findChildViewById(rootView, id);
      if (parkingPanel == null) {
        break missingId;
      }

      id = R.id.parking_reservation_panel;
      LinearLayout parkingReservationPanel = ViewBindings.findChildViewById(rootView, id);
      if (parkingReservationPanel == null) {
        break missingId;
      }

      // Views are assigned to typed locals as they are found, so a view of the wrong class fails
      // at its own step, before any later id is tried.
      id = R.id.parking_reservation_space_type;
      TextView parkingReservationSpaceType = ViewBindings.findChildViewById(rootView, id);
      if (parkingReservationSpaceType == null) {
        break missingId;
      }

      id = R.id.parking_reservation_summary_panel;
      LinearLayout parkingReservationSummaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (parkingReservationSummaryPanel == null) {
        break missingId;
      }

      id = R.id.parking_reservation_time;
      TextView parkingReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (parkingReservationTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_cell;
      LinearLayout summaryCell = ViewBindings.findChildViewById(rootView, id);
      if (summaryCell == null) {
        break missingId;
      }

      id = R.id.vehicle_make_model;
      TextView vehicleMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeModel == null) {
        break missingId;
      }

      id = R.id.wheelchair_switch;
      MaterialSwitch wheelchairSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wheelchairSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentReservationTemplateBinding((LinearLayout) rootView, addParking,
          bicycleSwitch, bottomCard, bottomCardContent, deleteParking, done, loaded, noParking,
          noParkingReservationPanel, optionsCell, parkingHeader, parkingLotName, parkingPanel,
          parkingReservationPanel, parkingReservationSpaceType, parkingReservationSummaryPanel,
          parkingReservationTime, progressBar, summary, summaryCell, vehicleMakeModel,
          wheelchairSwitch);
    }
    // Reports only the first gap: if summary and wheelchair_switch are both absent, the message
    // names summary, because it is looked up first. getResourceName gives the name in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
