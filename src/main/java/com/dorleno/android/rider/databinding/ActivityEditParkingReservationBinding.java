/*
 * Binds the parking-reservation editing layout to typed view references. inflate builds the tree
 * from R.layout.activity_edit_parking_reservation and hands its root to bind. bind finds
 * thirty-four required child views by id, in alphabetical order of the id names, and passes them
 * with the root to the private constructor. Each lookup result is cast to its field's declared
 * type; these types mix framework widgets (Button, EditText, TextView, LinearLayout) with Material
 * ones (MaterialButton, MaterialCardView). A binding exists only when every lookup succeeds; the
 * first missing id ends bind with a NullPointerException naming that id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityEditParkingReservationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionsNote;

  @NonNull
  public final LinearLayout actionsNotePanel;

  /**
   * Typed MaterialCardView, so the view at bottom_card must be that class or a subclass; a plain
   * card or layout under this id fails the cast in bind.
   */
  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  /**
   * Declared as Button, so a MaterialButton at this id also fits, because MaterialButton extends
   * Button. reserve, by contrast, is declared MaterialButton and accepts only that class or a
   * subclass.
   */
  @NonNull
  public final Button changeSpaceType;

  @NonNull
  public final Button changeVehicle;

  /**
   * An EditText field accepts any EditText subclass at its id, such as a TextInputEditText. Any
   * other widget type makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final EditText end;

  @NonNull
  public final LinearLayout endCell;

  @NonNull
  public final TextView endError;

  @NonNull
  public final TextView endHeader;

  /**
   * The id loaded also appears in the other two bindings, typed LinearLayout there in the
   * password-change binding and ScrollView in the sign-up one. Each binding casts to its own
   * declared type, so the three layouts are checked independently.
   */
  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextView noUserVehicle;

  /**
   * Typed RelativeLayout, not ProgressBar, so the view with this id must be a RelativeLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout progressBar;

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

  /**
   * Like end, this accepts any EditText subclass; the view found at R.id.start is cast on
   * assignment in bind.
   */
  @NonNull
  public final EditText start;

  @NonNull
  public final LinearLayout startCell;

  @NonNull
  public final TextView startError;

  @NonNull
  public final TextView startHeader;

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
   * Takes the thirty-four views in the same order that bind finds them. Many parameters share a
   * type, so swapping two of the same type in the call would still compile but would bind each
   * field to the wrong view.
   */
  private ActivityEditParkingReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionsNote, @NonNull LinearLayout actionsNotePanel,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull Button changeSpaceType, @NonNull Button changeVehicle, @NonNull EditText end,
      @NonNull LinearLayout endCell, @NonNull TextView endError, @NonNull TextView endHeader,
      @NonNull LinearLayout loaded, @NonNull TextView noUserVehicle,
      @NonNull RelativeLayout progressBar, @NonNull Button refreshSpaceTypesButton,
      @NonNull MaterialButton reserve, @NonNull LinearLayout spaceTypeCell,
      @NonNull TextView spaceTypeDetail, @NonNull TextView spaceTypeHeader,
      @NonNull TextView spaceTypeTitle, @NonNull TextView spaceTypesError, @NonNull EditText start,
      @NonNull LinearLayout startCell, @NonNull TextView startError, @NonNull TextView startHeader,
      @NonNull TextView state, @NonNull TextView stateHeader, @NonNull LinearLayout statePanel,
      @NonNull TextView userVehicleDetail, @NonNull TextView userVehicleTitle,
      @NonNull LinearLayout vehicleCell, @NonNull TextView vehicleHeader, @NonNull TextView zone,
      @NonNull TextView zoneHeader, @NonNull LinearLayout zonePanel) {
    this.rootView = rootView;
    this.actionsNote = actionsNote;
    this.actionsNotePanel = actionsNotePanel;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.changeSpaceType = changeSpaceType;
    this.changeVehicle = changeVehicle;
    this.end = end;
    this.endCell = endCell;
    this.endError = endError;
    this.endHeader = endHeader;
    this.loaded = loaded;
    this.noUserVehicle = noUserVehicle;
    this.progressBar = progressBar;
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
   * Returns the same RelativeLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no layout params from a parent; the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ActivityEditParkingReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; bind casts that root to RelativeLayout and would fail on a parent of another type.
    View root = inflater.inflate(R.layout.activity_edit_parking_reservation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Every inflation path ends in bind, so a layout missing any of the thirty-four ids fails
    // during inflate too.
    return bind(root);
  }

  /**
   * Each lookup searches only the root's descendants, so none of these ids can sit on the root
   * view itself. bind can also run on a tree inflated elsewhere, as long as it holds every id.
   */
  @NonNull
  public static ActivityEditParkingReservationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // For example, with every view present except state_header, the first twenty-five checks pass
    // and the twenty-sixth breaks with id set to R.id.state_header.
    missingId: {
      id = R.id.actions_note;
      TextView actionsNote = ViewBindings.findChildViewById(rootView, id);
      if (actionsNote == null) {
        break missingId;
      }

      id = R.id.actions_note_panel;
      LinearLayout actionsNotePanel = ViewBindings.findChildViewById(rootView, id);
      if (actionsNotePanel == null) {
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

      // The lookup result is cast to RelativeLayout on assignment. A view of another type under
      // progress_bar therefore throws ClassCastException here rather than breaking to the
      // missing-view exception.
      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // space_types_error comes after space_type_title because the underscore sorts before the
      // letter s in the id names.
      id = R.id.space_types_error;
      TextView spaceTypesError = ViewBindings.findChildViewById(rootView, id);
      if (spaceTypesError == null) {
        break missingId;
      }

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

      id = R.id.zone_panel;
      LinearLayout zonePanel = ViewBindings.findChildViewById(rootView, id);
      if (zonePanel == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups returned a view. The root cast can still throw
      // ClassCastException if the top element is not a RelativeLayout.
      return new ActivityEditParkingReservationBinding((RelativeLayout) rootView, actionsNote,
          actionsNotePanel, bottomCard, bottomCardContent, changeSpaceType, changeVehicle, end,
          endCell, endError, endHeader, loaded, noUserVehicle, progressBar, refreshSpaceTypesButton,
          reserve, spaceTypeCell, spaceTypeDetail, spaceTypeHeader, spaceTypeTitle, spaceTypesError,
          start, startCell, startError, startHeader, state, stateHeader, statePanel,
          userVehicleDetail, userVehicleTitle, vehicleCell, vehicleHeader, zone, zoneHeader,
          zonePanel);
    }
    // id still holds the failed lookup. The message then reads, for example, "Missing required
    // view with ID: com.dorleno.android.rider:id/actions_note".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not an inflation or resource error, so code that
    // catches failures from bind or inflate must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
