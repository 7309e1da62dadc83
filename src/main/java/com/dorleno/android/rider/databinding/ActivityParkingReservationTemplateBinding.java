/*
 * Gives typed, non-null access to the views of the activity_parking_reservation_template layout.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind; both routes end in bind, which looks up all twenty-four child views by id and
 * hands them to the private constructor. If any lookup fails, no object is built and a
 * NullPointerException naming the missing id is thrown instead. Once built, the object holds only
 * final references, so the set of views it exposes cannot be swapped later.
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

/**
 * Implements ViewBinding so that code holding only the interface can still reach the layout root
 * through getRoot.
 */
public final class ActivityParkingReservationTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts whatever root it receives to
   * RelativeLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is assigned once by the constructor from a lookup that
   * bind has already checked for null, so callers can use it without null checks.
   */
  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final Button changeSpaceType;

  @NonNull
  public final Button changeVehicle;

  @NonNull
  public final EditText end;

  @NonNull
  public final LinearLayout endCell;

  @NonNull
  public final TextView endError;

  @NonNull
  public final TextView endHeader;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextView noUserVehicle;

  /**
   * Typed as a RelativeLayout container rather than a progress widget, so only ViewGroup and View
   * methods are available on it without a cast.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView spaceTypeDetail;

  @NonNull
  public final TextView spaceTypeHeader;

  @NonNull
  public final LinearLayout spaceTypePanel;

  @NonNull
  public final TextView spaceTypeTitle;

  @NonNull
  public final EditText start;

  @NonNull
  public final LinearLayout startCell;

  @NonNull
  public final TextView startError;

  @NonNull
  public final TextView startHeader;

  @NonNull
  public final TextView userVehicleDetail;

  @NonNull
  public final TextView userVehicleTitle;

  @NonNull
  public final LinearLayout vehicleCell;

  @NonNull
  public final TextView vehicleHeader;

  /**
   * Private so that bind is the only way to get an instance; it does no checking of its own and
   * relies on bind having rejected every missing view first.
   */
  private ActivityParkingReservationTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bottomCard,
      @NonNull LinearLayout bottomCardContent, @NonNull Button changeSpaceType,
      @NonNull Button changeVehicle, @NonNull EditText end, @NonNull LinearLayout endCell,
      @NonNull TextView endError, @NonNull TextView endHeader, @NonNull LinearLayout loaded,
      @NonNull TextView noUserVehicle, @NonNull RelativeLayout progressBar,
      @NonNull MaterialButton save, @NonNull TextView spaceTypeDetail,
      @NonNull TextView spaceTypeHeader, @NonNull LinearLayout spaceTypePanel,
      @NonNull TextView spaceTypeTitle, @NonNull EditText start, @NonNull LinearLayout startCell,
      @NonNull TextView startError, @NonNull TextView startHeader,
      @NonNull TextView userVehicleDetail, @NonNull TextView userVehicleTitle,
      @NonNull LinearLayout vehicleCell, @NonNull TextView vehicleHeader) {
    this.rootView = rootView;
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
    this.save = save;
    this.spaceTypeDetail = spaceTypeDetail;
    this.spaceTypeHeader = spaceTypeHeader;
    this.spaceTypePanel = spaceTypePanel;
    this.spaceTypeTitle = spaceTypeTitle;
    this.start = start;
    this.startCell = startCell;
    this.startError = startError;
    this.startHeader = startHeader;
    this.userVehicleDetail = userVehicleDetail;
    this.userVehicleTitle = userVehicleTitle;
    this.vehicleCell = vehicleCell;
    this.vehicleHeader = vehicleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, already cast; after inflate, that is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityParkingReservationTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root element's layout parameters
    // against, so the returned root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingReservationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of the parent's kind;
    // attachment is never done by the inflater here, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.activity_parking_reservation_template, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityParkingReservationTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, then breaks out of this block on the first
    // null; reaching the return inside the block means all twenty-four views were found.
    missingId: {
      id = R.id.bottom_card;
      // findChildViewById returns the first match among the root's descendants, not the root
      // itself; the result is cast to the declared type on assignment, so a view with this id but
      // a different class fails with ClassCastException rather than giving null.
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

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      id = R.id.space_type_panel;
      LinearLayout spaceTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (spaceTypePanel == null) {
        break missingId;
      }

      id = R.id.space_type_title;
      TextView spaceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTypeTitle == null) {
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

      // Arguments must follow the constructor's parameter order exactly; many share a type, such
      // as the TextView ones, so a swap would still compile and silently bind the wrong view to a
      // field.
      return new ActivityParkingReservationTemplateBinding((RelativeLayout) rootView, bottomCard,
          bottomCardContent, changeSpaceType, changeVehicle, end, endCell, endError, endHeader,
          loaded, noUserVehicle, progressBar, save, spaceTypeDetail, spaceTypeHeader,
          spaceTypePanel, spaceTypeTitle, start, startCell, startError, startHeader,
          userVehicleDetail, userVehicleTitle, vehicleCell, vehicleHeader);
    }
    // Only reached through a break, so id still holds the lookup that failed: if bottom_card is
    // found but bottom_card_content is not, id stays at R.id.bottom_card_content and its full
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are missing only the first one in that
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
