/*
 * Holds typed references to the views of the activity_parking_reservation layout. Either inflate
 * variant inflates the layout, optionally adds the root to a parent, and passes the root to bind.
 * bind looks up each required child id in turn and builds the binding only when all are found. A
 * missing id stops the lookups at once and is reported by resource name in a NullPointerException.
 * A view of the wrong class, or a root that is not a RelativeLayout, fails with ClassCastException
 * instead. Once built, the binding keeps no other state and does no further lookups.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;

/**
 * Every public field is final, non-null and set once by the private constructor. A binding
 * therefore exists only when bind found every required view, and callers read the fields directly.
 */
public final class ActivityParkingReservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared in the same alphabetical order in which bind looks them up and the
   * constructor takes them. This keeps the three lists easy to check against each other when a
   * view is added or removed.
   */
  @NonNull
  public final TextView actionsSpPlusNote;

  @NonNull
  public final LinearLayout actionsSpPlusPanel;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final Button changeSpaceType;

  @NonNull
  public final Button changeVehicle;

  @NonNull
  public final TextView checkIn;

  /**
   * Typed MaterialButton, while changeSpaceType and changeVehicle are plain Button. A
   * MaterialButton under change_vehicle still passes bind's cast, but a plain Button under
   * check_in_button does not.
   */
  @NonNull
  public final MaterialButton checkInButton;

  @NonNull
  public final TextView checkInHeader;

  @NonNull
  public final LinearLayout checkInPanel;

  @NonNull
  public final TextView checkOut;

  @NonNull
  public final MaterialButton checkOutButton;

  @NonNull
  public final TextView checkOutHeader;

  @NonNull
  public final LinearLayout checkOutPanel;

  /**
   * EditText, with endReadOnly below as a separate TextView under its own id; bind requires both
   * to be present in the layout.
   */
  @NonNull
  public final EditText end;

  @NonNull
  public final LinearLayout endCell;

  @NonNull
  public final TextView endError;

  @NonNull
  public final TextView endHeader;

  @NonNull
  public final TextView endReadOnly;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextView noUserVehicle;

  /**
   * Typed RelativeLayout, so bind requires the view with id progress_bar to be a RelativeLayout or
   * a subclass of it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout qrCodePanel;

  @NonNull
  public final TextView qrCodeZoomLabel;

  @NonNull
  public final Button refreshSpaceTypesButton;

  @NonNull
  public final MaterialButton reserve;

  @NonNull
  public final LinearLayout spaceTypeCell;

  @NonNull
  public final TextView spaceTypeDetail;

  @NonNull
  public final TextView spaceTypeHeader;

  @NonNull
  public final TextView spaceTypeTitle;

  @NonNull
  public final TextView spaceTypesError;

  @NonNull
  public final EditText start;

  @NonNull
  public final LinearLayout startCell;

  @NonNull
  public final TextView startError;

  @NonNull
  public final TextView startHeader;

  @NonNull
  public final TextView startReadOnly;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateHeader;

  @NonNull
  public final LinearLayout statePanel;

  @NonNull
  public final TextView userVehicleDetail;

  @NonNull
  public final TextView userVehicleTitle;

  @NonNull
  public final LinearLayout vehicleCell;

  @NonNull
  public final TextView vehicleHeader;

  @NonNull
  public final TextView zone;

  @NonNull
  public final TextView zoneHeader;

  @NonNull
  public final LinearLayout zonePanel;

  /**
   * Takes each view by position. Many parameters share the TextView or LinearLayout type, so two
   * swapped arguments in bind's call would still compile and wire the wrong view to a field. It
   * checks nothing because bind, its only caller, has already rejected every null.
   */
  private ActivityParkingReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionsSpPlusNote, @NonNull LinearLayout actionsSpPlusPanel,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull Button changeSpaceType, @NonNull Button changeVehicle, @NonNull TextView checkIn,
      @NonNull MaterialButton checkInButton, @NonNull TextView checkInHeader,
      @NonNull LinearLayout checkInPanel, @NonNull TextView checkOut,
      @NonNull MaterialButton checkOutButton, @NonNull TextView checkOutHeader,
      @NonNull LinearLayout checkOutPanel, @NonNull EditText end, @NonNull LinearLayout endCell,
      @NonNull TextView endError, @NonNull TextView endHeader, @NonNull TextView endReadOnly,
      @NonNull MaterialButton feedbackButton, @NonNull LinearLayout loaded,
      @NonNull TextView noUserVehicle, @NonNull RelativeLayout progressBar,
      @NonNull ImageView qrCode, @NonNull LinearLayout qrCodePanel,
      @NonNull TextView qrCodeZoomLabel, @NonNull Button refreshSpaceTypesButton,
      @NonNull MaterialButton reserve, @NonNull LinearLayout spaceTypeCell,
      @NonNull TextView spaceTypeDetail, @NonNull TextView spaceTypeHeader,
      @NonNull TextView spaceTypeTitle, @NonNull TextView spaceTypesError, @NonNull EditText start,
      @NonNull LinearLayout startCell, @NonNull TextView startError, @NonNull TextView startHeader,
      @NonNull TextView startReadOnly, @NonNull TextView state, @NonNull TextView stateHeader,
      @NonNull LinearLayout statePanel, @NonNull TextView userVehicleDetail,
      @NonNull TextView userVehicleTitle, @NonNull LinearLayout vehicleCell,
      @NonNull TextView vehicleHeader, @NonNull TextView zone, @NonNull TextView zoneHeader,
      @NonNull LinearLayout zonePanel) {
    // Every field is final, so each must be assigned here exactly once; the assignments follow the
    // parameter order.
    this.rootView = rootView;
    this.actionsSpPlusNote = actionsSpPlusNote;
    this.actionsSpPlusPanel = actionsSpPlusPanel;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.changeSpaceType = changeSpaceType;
    this.changeVehicle = changeVehicle;
    this.checkIn = checkIn;
    this.checkInButton = checkInButton;
    this.checkInHeader = checkInHeader;
    this.checkInPanel = checkInPanel;
    this.checkOut = checkOut;
    this.checkOutButton = checkOutButton;
    this.checkOutHeader = checkOutHeader;
    this.checkOutPanel = checkOutPanel;
    this.end = end;
    this.endCell = endCell;
    this.endError = endError;
    this.endHeader = endHeader;
    this.endReadOnly = endReadOnly;
    this.feedbackButton = feedbackButton;
    this.loaded = loaded;
    this.noUserVehicle = noUserVehicle;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.qrCodePanel = qrCodePanel;
    this.qrCodeZoomLabel = qrCodeZoomLabel;
    this.refreshSpaceTypesButton = refreshSpaceTypesButton;
    this.reserve = reserve;
    this.spaceTypeCell = spaceTypeCell;
    this.spaceTypeDetail = spaceTypeDetail;
    this.spaceTypeHeader = spaceTypeHeader;
    this.spaceTypeTitle = spaceTypeTitle;
    this.spaceTypesError = spaceTypesError;
    this.start = start;
    this.startCell = startCell;
    this.startError = startError;
    this.startHeader = startHeader;
    this.startReadOnly = startReadOnly;
    this.state = state;
    this.stateHeader = stateHeader;
    this.statePanel = statePanel;
    this.userVehicleDetail = userVehicleDetail;
    this.userVehicleTitle = userVehicleTitle;
    this.vehicleCell = vehicleCell;
    this.vehicleHeader = vehicleHeader;
    this.zone = zone;
    this.zoneHeader = zoneHeader;
    this.zonePanel = zonePanel;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is unattached and the layout_ attributes on the XML
   * root are not turned into layout params.
   */
  @NonNull
  public static ActivityParkingReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of the inflated view, so attaching
    // is done by the addView below and bind always gets the layout's own root. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_parking_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose children carry the ids below. It looks them up in a
   * fixed order and fails on the first one that is absent.
   */
  @NonNull
  public static ActivityParkingReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, and only the first missing view in
      // that order is reported. For example, if both end_error and zone are absent, the exception
      // names end_error and zone is never checked.
      id = R.id.actions_sp_plus_note;
      // findChildViewById returns a generic type, so the declared local type is enforced by a cast
      // at this assignment. A view of another class under this id throws ClassCastException here
      // rather than taking the missing-view path.
      TextView actionsSpPlusNote = ViewBindings.findChildViewById(rootView, id);
      if (actionsSpPlusNote == null) {
        break missingId;
      }

      id = R.id.actions_sp_plus_panel;
      LinearLayout actionsSpPlusPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionsSpPlusPanel == null) {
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

      id = R.id.change_space_type;
      Button changeSpaceType = ViewBindings.findChildViewById(rootView, id);
      if (changeSpaceType == null) {
        break missingId;
      }

      id = R.id.change_vehicle;
      Button changeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (changeVehicle == null) {
        break missingId;
      }

      id = R.id.check_in;
      TextView checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.check_in_button;
      MaterialButton checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.check_in_header;
      TextView checkInHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkInHeader == null) {
        break missingId;
      }

      id = R.id.check_in_panel;
      LinearLayout checkInPanel = ViewBindings.findChildViewById(rootView, id);
      if (checkInPanel == null) {
        break missingId;
      }

      id = R.id.check_out;
      TextView checkOut = ViewBindings.findChildViewById(rootView, id);
      if (checkOut == null) {
        break missingId;
      }

      id = R.id.check_out_button;
      MaterialButton checkOutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOutButton == null) {
        break missingId;
      }

      id = R.id.check_out_header;
      TextView checkOutHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkOutHeader == null) {
        break missingId;
      }

      id = R.id.check_out_panel;
      LinearLayout checkOutPanel = ViewBindings.findChildViewById(rootView, id);
      if (checkOutPanel == null) {
        break missingId;
      }

      // A plain TextView under R.id.end fails the EditText cast; it is not reported as missing.
      id = R.id.end;
      EditText end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.end_cell;
      LinearLayout endCell = ViewBindings.findChildViewById(rootView, id);
      if (endCell == null) {
        break missingId;
      }

      id = R.id.end_error;
      TextView endError = ViewBindings.findChildViewById(rootView, id);
      if (endError == null) {
        break missingId;
      }

      id = R.id.end_header;
      TextView endHeader = ViewBindings.findChildViewById(rootView, id);
      if (endHeader == null) {
        break missingId;
      }

      id = R.id.end_read_only;
      TextView endReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (endReadOnly == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.no_user_vehicle;
      TextView noUserVehicle = ViewBindings.findChildViewById(rootView, id);
      if (noUserVehicle == null) {
        break missingId;
      }

      // Any view under progress_bar that is not a RelativeLayout throws ClassCastException at this
      // assignment.
      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_panel;
      LinearLayout qrCodePanel = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePanel == null) {
        break missingId;
      }

      id = R.id.qr_code_zoom_label;
      TextView qrCodeZoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeZoomLabel == null) {
        break missingId;
      }

      id = R.id.refresh_space_types_button;
      Button refreshSpaceTypesButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshSpaceTypesButton == null) {
        break missingId;
      }

      id = R.id.reserve;
      MaterialButton reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.space_type_cell;
      LinearLayout spaceTypeCell = ViewBindings.findChildViewById(rootView, id);
      if (spaceTypeCell == null) {
        break missingId;
      }

      id = R.id.space_type_detail;
      TextView spaceTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (spaceTypeDetail == null) {
        break missingId;
      }

      id = R.id.space_type_header;
      TextView spaceTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceTypeHeader == null) {
        break missingId;
      }

      id = R.id.space_type_title;
      TextView spaceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTypeTitle == null) {
        break missingId;
      }

      id = R.id.space_types_error;
      TextView spaceTypesError = ViewBindings.findChildViewById(rootView, id);
      if (spaceTypesError == null) {
        break missingId;
      }

      // start is checked among the s-names, long after end. For example, a layout lacking both
      // start and end reports end.
      id = R.id.start;
      EditText start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_cell;
      LinearLayout startCell = ViewBindings.findChildViewById(rootView, id);
      if (startCell == null) {
        break missingId;
      }

      id = R.id.start_error;
      TextView startError = ViewBindings.findChildViewById(rootView, id);
      if (startError == null) {
        break missingId;
      }

      id = R.id.start_header;
      TextView startHeader = ViewBindings.findChildViewById(rootView, id);
      if (startHeader == null) {
        break missingId;
      }

      id = R.id.start_read_only;
      TextView startReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (startReadOnly == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_header;
      TextView stateHeader = ViewBindings.findChildViewById(rootView, id);
      if (stateHeader == null) {
        break missingId;
      }

      id = R.id.state_panel;
      LinearLayout statePanel = ViewBindings.findChildViewById(rootView, id);
      if (statePanel == null) {
        break missingId;
      }

      id = R.id.user_vehicle_detail;
      TextView userVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (userVehicleDetail == null) {
        break missingId;
      }

      id = R.id.user_vehicle_title;
      TextView userVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (userVehicleTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_cell;
      LinearLayout vehicleCell = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCell == null) {
        break missingId;
      }

      id = R.id.vehicle_header;
      TextView vehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeader == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      id = R.id.zone_header;
      TextView zoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (zoneHeader == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found non-null.
      id = R.id.zone_panel;
      LinearLayout zonePanel = ViewBindings.findChildViewById(rootView, id);
      if (zonePanel == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException even when every child exists. The arguments follow the
      // constructor's parameter order.
      return new ActivityParkingReservationBinding((RelativeLayout) rootView, actionsSpPlusNote,
          actionsSpPlusPanel, bottomCard, bottomCardContent, changeSpaceType, changeVehicle, checkIn,
          checkInButton, checkInHeader, checkInPanel, checkOut, checkOutButton, checkOutHeader,
          checkOutPanel, end, endCell, endError, endHeader, endReadOnly, feedbackButton, loaded,
          noUserVehicle, progressBar, qrCode, qrCodePanel, qrCodeZoomLabel,
          refreshSpaceTypesButton, reserve, spaceTypeCell, spaceTypeDetail, spaceTypeHeader,
          spaceTypeTitle, spaceTypesError, start, startCell, startError, startHeader, startReadOnly,
          state, stateHeader, statePanel, userVehicleDetail, userVehicleTitle, vehicleCell,
          vehicleHeader, zone, zoneHeader, zonePanel);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the full package:type/entry name. For example, if only zone_panel is absent, the
    // message ends with id/zone_panel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null result, so a caller
    // that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
