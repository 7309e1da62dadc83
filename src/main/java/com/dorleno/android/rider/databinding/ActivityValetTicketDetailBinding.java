/*
 * Collects typed references to the thirty-six required views of the activity_valet_ticket_detail
 * layout under a RelativeLayout root. inflate loads the layout and passes the root to bind; bind
 * searches the tree for each id in turn and then builds the instance through the private
 * constructor, which only stores the references. Because all fields are final and set once, an
 * instance describes exactly one inflated tree and stays valid only as long as that tree is in
 * use. Construction either yields every view or throws, so callers never meet a null field.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorleno.android.views.SafeAreaRecyclerView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each instance
 * reflects one successful pass over all ids.
 */
public final class ActivityValetTicketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the id spelled in snake case. For example,
   * authCode comes from R.id.auth_code and authCodeCell from R.id.auth_code_cell.
   */
  @NonNull
  public final TextView authCode;

  @NonNull
  public final LinearLayout authCodeCell;

  @NonNull
  public final TextView authCodeHeader;

  @NonNull
  public final LinearLayout authCodePanel;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final ImageView chargingIcon;

  @NonNull
  public final TextView chargingSummary;

  @NonNull
  public final LinearLayout chargingSummaryPanel;

  /**
   * Declared with the project's own SafeAreaRecyclerView class, so the view under R.id.events must
   * be of that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SafeAreaRecyclerView events;

  @NonNull
  public final TextView eventsHeader;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final LinearLayout leftBehindCell;

  @NonNull
  public final TextView leftBehindHeader;

  @NonNull
  public final TextView leftBehindLot;

  @NonNull
  public final TextView leftBehindNotes;

  @NonNull
  public final LinearLayout leftBehindPanel;

  @NonNull
  public final TextView leftBehindPin;

  @NonNull
  public final TextView leftBehindSlot;

  @NonNull
  public final TextView leftBehindStall;

  /**
   * Under this layout, loaded is a LinearLayout and loading is a RelativeLayout. The types come
   * from this layout alone, even though other layouts use the same id names with other classes.
   */
  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final MaterialButton requestButton;

  @NonNull
  public final MaterialButton requestChargingButton;

  @NonNull
  public final TextView serviceAddress;

  @NonNull
  public final TextView serviceHoursNotice;

  @NonNull
  public final LinearLayout serviceHoursPanel;

  @NonNull
  public final TextView serviceHoursStatus;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceSummaryHeader;

  @NonNull
  public final LinearLayout serviceSummaryPanel;

  @NonNull
  public final TextView statusSummary;

  @NonNull
  public final LinearLayout ticketSummary;

  @NonNull
  public final TextView ticketSummaryHeader;

  @NonNull
  public final TextView vehicleSummary;

  /**
   * The long parameter list mirrors the field order exactly. Many parameters are TextView or
   * LinearLayout, so two swapped arguments of the same type would compile and silently cross-wire
   * views such as leftBehindPin and leftBehindSlot.
   */
  private ActivityValetTicketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authCode, @NonNull LinearLayout authCodeCell,
      @NonNull TextView authCodeHeader, @NonNull LinearLayout authCodePanel,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull ImageView chargingIcon, @NonNull TextView chargingSummary,
      @NonNull LinearLayout chargingSummaryPanel, @NonNull SafeAreaRecyclerView events,
      @NonNull TextView eventsHeader, @NonNull MaterialButton feedbackButton,
      @NonNull LinearLayout leftBehindCell, @NonNull TextView leftBehindHeader,
      @NonNull TextView leftBehindLot, @NonNull TextView leftBehindNotes,
      @NonNull LinearLayout leftBehindPanel, @NonNull TextView leftBehindPin,
      @NonNull TextView leftBehindSlot, @NonNull TextView leftBehindStall,
      @NonNull LinearLayout loaded, @NonNull RelativeLayout loading,
      @NonNull MaterialButton requestButton, @NonNull MaterialButton requestChargingButton,
      @NonNull TextView serviceAddress, @NonNull TextView serviceHoursNotice,
      @NonNull LinearLayout serviceHoursPanel, @NonNull TextView serviceHoursStatus,
      @NonNull TextView serviceName, @NonNull TextView serviceSummaryHeader,
      @NonNull LinearLayout serviceSummaryPanel, @NonNull TextView statusSummary,
      @NonNull LinearLayout ticketSummary, @NonNull TextView ticketSummaryHeader,
      @NonNull TextView vehicleSummary) {
    // Plain assignments with no checks: non-null values are guaranteed only because bind breaks
    // out before calling this on any null lookup.
    this.rootView = rootView;
    this.authCode = authCode;
    this.authCodeCell = authCodeCell;
    this.authCodeHeader = authCodeHeader;
    this.authCodePanel = authCodePanel;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.chargingIcon = chargingIcon;
    this.chargingSummary = chargingSummary;
    this.chargingSummaryPanel = chargingSummaryPanel;
    this.events = events;
    this.eventsHeader = eventsHeader;
    this.feedbackButton = feedbackButton;
    this.leftBehindCell = leftBehindCell;
    this.leftBehindHeader = leftBehindHeader;
    this.leftBehindLot = leftBehindLot;
    this.leftBehindNotes = leftBehindNotes;
    this.leftBehindPanel = leftBehindPanel;
    this.leftBehindPin = leftBehindPin;
    this.leftBehindSlot = leftBehindSlot;
    this.leftBehindStall = leftBehindStall;
    this.loaded = loaded;
    this.loading = loading;
    this.requestButton = requestButton;
    this.requestChargingButton = requestChargingButton;
    this.serviceAddress = serviceAddress;
    this.serviceHoursNotice = serviceHoursNotice;
    this.serviceHoursPanel = serviceHoursPanel;
    this.serviceHoursStatus = serviceHoursStatus;
    this.serviceName = serviceName;
    this.serviceSummaryHeader = serviceSummaryHeader;
    this.serviceSummaryPanel = serviceSummaryPanel;
    this.statusSummary = statusSummary;
    this.ticketSummary = ticketSummary;
    this.ticketSummaryHeader = ticketSummaryHeader;
    this.vehicleSummary = vehicleSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValetTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no container for layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValetTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment happens through the
    // explicit addView, so true with a null parent throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_valet_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValetTicketDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block runs thirty-six lookups in alphabetical order of id name. Any null result
    // breaks out with id still set to that lookup, so only the first absent view is ever reported.
    missingId: {
      id = R.id.auth_code;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result is cast to TextView at this assignment, so a view of another class under auth_code
      // throws ClassCastException instead of breaking out.
      TextView authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.auth_code_cell;
      LinearLayout authCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (authCodeCell == null) {
        break missingId;
      }

      id = R.id.auth_code_header;
      TextView authCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (authCodeHeader == null) {
        break missingId;
      }

      id = R.id.auth_code_panel;
      LinearLayout authCodePanel = ViewBindings.findChildViewById(rootView, id);
      if (authCodePanel == null) {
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

      id = R.id.charging_icon;
      ImageView chargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargingIcon == null) {
        break missingId;
      }

      id = R.id.charging_summary;
      TextView chargingSummary = ViewBindings.findChildViewById(rootView, id);
      if (chargingSummary == null) {
        break missingId;
      }

      id = R.id.charging_summary_panel;
      LinearLayout chargingSummaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (chargingSummaryPanel == null) {
        break missingId;
      }

      id = R.id.events;
      SafeAreaRecyclerView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.events_header;
      TextView eventsHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventsHeader == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.left_behind_cell;
      LinearLayout leftBehindCell = ViewBindings.findChildViewById(rootView, id);
      if (leftBehindCell == null) {
        break missingId;
      }

      id = R.id.left_behind_header;
      TextView leftBehindHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftBehindHeader == null) {
        break missingId;
      }

      id = R.id.left_behind_lot;
      TextView leftBehindLot = ViewBindings.findChildViewById(rootView, id);
      if (leftBehindLot == null) {
        break missingId;
      }

      id = R.id.left_behind_notes;
      TextView leftBehindNotes = ViewBindings.findChildViewById(rootView, id);
      if (leftBehindNotes == null) {
        break missingId;
      }

      id = R.id.left_behind_panel;
      LinearLayout leftBehindPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftBehindPanel == null) {
        break missingId;
      }

      id = R.id.left_behind_pin;
      TextView leftBehindPin = ViewBindings.findChildViewById(rootView, id);
      if (leftBehindPin == null) {
        break missingId;
      }

      id = R.id.left_behind_slot;
      TextView leftBehindSlot = ViewBindings.findChildViewById(rootView, id);
      if (leftBehindSlot == null) {
        break missingId;
      }

      id = R.id.left_behind_stall;
      TextView leftBehindStall = ViewBindings.findChildViewById(rootView, id);
      if (leftBehindStall == null) {
        break missingId;
      }

      // If this lookup fails, every id before it has already been found. For example, an absent
      // loaded view is reported even when loading and every later id are also missing.
      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.request_button;
      MaterialButton requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.request_charging_button;
      MaterialButton requestChargingButton = ViewBindings.findChildViewById(rootView, id);
      if (requestChargingButton == null) {
        break missingId;
      }

      id = R.id.service_address;
      TextView serviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddress == null) {
        break missingId;
      }

      id = R.id.service_hours_notice;
      TextView serviceHoursNotice = ViewBindings.findChildViewById(rootView, id);
      if (serviceHoursNotice == null) {
        break missingId;
      }

      id = R.id.service_hours_panel;
      LinearLayout serviceHoursPanel = ViewBindings.findChildViewById(rootView, id);
      if (serviceHoursPanel == null) {
        break missingId;
      }

      id = R.id.service_hours_status;
      TextView serviceHoursStatus = ViewBindings.findChildViewById(rootView, id);
      if (serviceHoursStatus == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_summary_header;
      TextView serviceSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceSummaryHeader == null) {
        break missingId;
      }

      id = R.id.service_summary_panel;
      LinearLayout serviceSummaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (serviceSummaryPanel == null) {
        break missingId;
      }

      id = R.id.status_summary;
      TextView statusSummary = ViewBindings.findChildViewById(rootView, id);
      if (statusSummary == null) {
        break missingId;
      }

      id = R.id.ticket_summary;
      LinearLayout ticketSummary = ViewBindings.findChildViewById(rootView, id);
      if (ticketSummary == null) {
        break missingId;
      }

      id = R.id.ticket_summary_header;
      TextView ticketSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketSummaryHeader == null) {
        break missingId;
      }

      id = R.id.vehicle_summary;
      TextView vehicleSummary = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSummary == null) {
        break missingId;
      }

      // Arguments are listed in the same order as the constructor parameters. The root is cast
      // only at this point, so a non-RelativeLayout root throws ClassCastException after all
      // lookups have passed.
      return new ActivityValetTicketDetailBinding((RelativeLayout) rootView, authCode, authCodeCell,
          authCodeHeader, authCodePanel, bottomCard, bottomCardContent, chargingIcon,
          chargingSummary, chargingSummaryPanel, events, eventsHeader, feedbackButton,
          leftBehindCell, leftBehindHeader, leftBehindLot, leftBehindNotes, leftBehindPanel,
          leftBehindPin, leftBehindSlot, leftBehindStall, loaded, loading, requestButton,
          requestChargingButton, serviceAddress, serviceHoursNotice, serviceHoursPanel,
          serviceHoursStatus, serviceName, serviceSummaryHeader, serviceSummaryPanel, statusSummary,
          ticketSummary, ticketSummaryHeader, vehicleSummary);
    }
    // getResourceName converts the int id into a full resource name ending in id/ plus the entry.
    // A missing ticket_summary_header, for example, yields a message ending in
    // id/ticket_summary_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
