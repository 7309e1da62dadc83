/*
 * Gathers typed references to the 37 views that R.layout.activity_reservation_plan must contain,
 * plus its LinearLayout root. inflate builds the tree and passes the root to bind. bind looks each
 * id up from the root in a fixed order and calls the private constructor only when all of them
 * were found. The first id not found ends bind with a NullPointerException naming that resource,
 * so a returned binding has no null field. Unlike the region bindings there is no top field; the
 * root is reached only through getRoot.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class ActivityReservationPlanBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot; bind casts it to LinearLayout only
   * after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so code that holds a binding
   * can read them without null checks.
   */
  @NonNull
  public final Button addTravel;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final Button changePaymentMethod;

  @NonNull
  public final TextView chargeInstructions;

  @NonNull
  public final LinearLayout chargeInstructionsPanel;

  @NonNull
  public final TextView daysOfWeek;

  @NonNull
  public final LinearLayout daysOfWeekCell;

  @NonNull
  public final TextView daysOfWeekHeader;

  @NonNull
  public final LinearLayout daysOfWeekPanel;

  @NonNull
  public final ImageButton editDaysOfWeek;

  @NonNull
  public final ImageButton editEndDate;

  @NonNull
  public final ImageButton editStartDate;

  @NonNull
  public final LinearLayout endCell;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endHeader;

  @NonNull
  public final LinearLayout ineffectiveDates;

  @NonNull
  public final LinearLayout ineffectiveDatesCell;

  @NonNull
  public final TextView ineffectiveDatesHeader;

  @NonNull
  public final LinearLayout ineffectiveDatesPanel;

  @NonNull
  public final TextView ineffectiveDatesSummary;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final Button maxEndDate;

  @NonNull
  public final LinearLayout paymentMethodCell;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final TextView paymentMethodHeader;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final LinearLayout paymentMethodPanel;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final LinearLayout startCell;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startHeader;

  @NonNull
  public final LinearLayout templates;

  @NonNull
  public final TextView templatesHeader;

  @NonNull
  public final TextView templatesRequired;

  @NonNull
  public final LinearLayout templatesToolbar;

  /**
   * Arguments are matched by position and many share a type, such as the TextView and LinearLayout
   * ones, so swapping two of the same type would still compile while binding fields to the wrong
   * views; the constructor call at the end of bind must keep this order.
   */
  private ActivityReservationPlanBinding(@NonNull LinearLayout rootView, @NonNull Button addTravel,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull Button changePaymentMethod, @NonNull TextView chargeInstructions,
      @NonNull LinearLayout chargeInstructionsPanel, @NonNull TextView daysOfWeek,
      @NonNull LinearLayout daysOfWeekCell, @NonNull TextView daysOfWeekHeader,
      @NonNull LinearLayout daysOfWeekPanel, @NonNull ImageButton editDaysOfWeek,
      @NonNull ImageButton editEndDate, @NonNull ImageButton editStartDate,
      @NonNull LinearLayout endCell, @NonNull TextView endDate, @NonNull TextView endHeader,
      @NonNull LinearLayout ineffectiveDates, @NonNull LinearLayout ineffectiveDatesCell,
      @NonNull TextView ineffectiveDatesHeader, @NonNull LinearLayout ineffectiveDatesPanel,
      @NonNull TextView ineffectiveDatesSummary, @NonNull LinearLayout loaded,
      @NonNull Button maxEndDate, @NonNull LinearLayout paymentMethodCell,
      @NonNull TextView paymentMethodDescription, @NonNull TextView paymentMethodHeader,
      @NonNull ImageView paymentMethodIcon, @NonNull LinearLayout paymentMethodPanel,
      @NonNull RelativeLayout progressBar, @NonNull MaterialButton save,
      @NonNull LinearLayout startCell, @NonNull TextView startDate, @NonNull TextView startHeader,
      @NonNull LinearLayout templates, @NonNull TextView templatesHeader,
      @NonNull TextView templatesRequired, @NonNull LinearLayout templatesToolbar) {
    this.rootView = rootView;
    this.addTravel = addTravel;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.changePaymentMethod = changePaymentMethod;
    this.chargeInstructions = chargeInstructions;
    this.chargeInstructionsPanel = chargeInstructionsPanel;
    this.daysOfWeek = daysOfWeek;
    this.daysOfWeekCell = daysOfWeekCell;
    this.daysOfWeekHeader = daysOfWeekHeader;
    this.daysOfWeekPanel = daysOfWeekPanel;
    this.editDaysOfWeek = editDaysOfWeek;
    this.editEndDate = editEndDate;
    this.editStartDate = editStartDate;
    this.endCell = endCell;
    this.endDate = endDate;
    this.endHeader = endHeader;
    this.ineffectiveDates = ineffectiveDates;
    this.ineffectiveDatesCell = ineffectiveDatesCell;
    this.ineffectiveDatesHeader = ineffectiveDatesHeader;
    this.ineffectiveDatesPanel = ineffectiveDatesPanel;
    this.ineffectiveDatesSummary = ineffectiveDatesSummary;
    this.loaded = loaded;
    this.maxEndDate = maxEndDate;
    this.paymentMethodCell = paymentMethodCell;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodHeader = paymentMethodHeader;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodPanel = paymentMethodPanel;
    this.progressBar = progressBar;
    this.save = save;
    this.startCell = startCell;
    this.startDate = startDate;
    this.startHeader = startHeader;
    this.templates = templates;
    this.templatesHeader = templatesHeader;
    this.templatesRequired = templatesRequired;
    this.templatesToolbar = templatesToolbar;
  }

  /**
   * Returns the root typed as LinearLayout, which narrows the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no LayoutParams from a parent, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the call would return the
    // parent and bind would search from the wrong view; the parent here only supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_reservation_plan, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both branches, so its lookups start from the same view
    // whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityReservationPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block to the throw below; the only other way out is the
    // return, so the throw never follows a full set of views.
    missingId: {
      // Lookups go in alphabetical order of id, and that order decides which id is reported: if
      // save and templates were both missing, the message would name save.
      id = R.id.add_travel;
      // Each call searches from rootView, and its result is cast to Button on assignment, so a
      // view of another class under add_travel throws ClassCastException rather than the
      // missing-view error.
      Button addTravel = ViewBindings.findChildViewById(rootView, id);
      if (addTravel == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      // The lookups do not depend on how these views are nested; each one is searched for from
      // rootView directly.
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.change_payment_method;
      Button changePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethod == null) {
        break missingId;
      }

      id = R.id.charge_instructions;
      TextView chargeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (chargeInstructions == null) {
        break missingId;
      }

      id = R.id.charge_instructions_panel;
      LinearLayout chargeInstructionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (chargeInstructionsPanel == null) {
        break missingId;
      }

      // If an id occurs more than once under the root, the first view the search reaches is bound,
      // and any other copies are ignored.
      id = R.id.days_of_week;
      TextView daysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeek == null) {
        break missingId;
      }

      id = R.id.days_of_week_cell;
      LinearLayout daysOfWeekCell = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekCell == null) {
        break missingId;
      }

      id = R.id.days_of_week_header;
      TextView daysOfWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekHeader == null) {
        break missingId;
      }

      id = R.id.days_of_week_panel;
      LinearLayout daysOfWeekPanel = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekPanel == null) {
        break missingId;
      }

      id = R.id.edit_days_of_week;
      ImageButton editDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (editDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.edit_end_date;
      ImageButton editEndDate = ViewBindings.findChildViewById(rootView, id);
      if (editEndDate == null) {
        break missingId;
      }

      id = R.id.edit_start_date;
      ImageButton editStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editStartDate == null) {
        break missingId;
      }

      id = R.id.end_cell;
      LinearLayout endCell = ViewBindings.findChildViewById(rootView, id);
      if (endCell == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_header;
      TextView endHeader = ViewBindings.findChildViewById(rootView, id);
      if (endHeader == null) {
        break missingId;
      }

      id = R.id.ineffective_dates;
      LinearLayout ineffectiveDates = ViewBindings.findChildViewById(rootView, id);
      if (ineffectiveDates == null) {
        break missingId;
      }

      id = R.id.ineffective_dates_cell;
      LinearLayout ineffectiveDatesCell = ViewBindings.findChildViewById(rootView, id);
      if (ineffectiveDatesCell == null) {
        break missingId;
      }

      id = R.id.ineffective_dates_header;
      TextView ineffectiveDatesHeader = ViewBindings.findChildViewById(rootView, id);
      if (ineffectiveDatesHeader == null) {
        break missingId;
      }

      id = R.id.ineffective_dates_panel;
      LinearLayout ineffectiveDatesPanel = ViewBindings.findChildViewById(rootView, id);
      if (ineffectiveDatesPanel == null) {
        break missingId;
      }

      id = R.id.ineffective_dates_summary;
      TextView ineffectiveDatesSummary = ViewBindings.findChildViewById(rootView, id);
      if (ineffectiveDatesSummary == null) {
        break missingId;
      }

      // loaded is a separate view found by id under the root, not the root itself, even though
      // both are LinearLayouts.
      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.max_end_date;
      Button maxEndDate = ViewBindings.findChildViewById(rootView, id);
      if (maxEndDate == null) {
        break missingId;
      }

      id = R.id.payment_method_cell;
      LinearLayout paymentMethodCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCell == null) {
        break missingId;
      }

      id = R.id.payment_method_description;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.payment_method_header;
      TextView paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_panel;
      LinearLayout paymentMethodPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodPanel == null) {
        break missingId;
      }

      // As in the recover-password layout, progress_bar must be a RelativeLayout, or the cast on
      // assignment fails.
      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Each check costs one tree search, so bind searches the tree up to 37 times; a missing view
      // late in the order, such as save at the 30th lookup, is found only after the 29 before it
      // succeeded.
      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.start_cell;
      LinearLayout startCell = ViewBindings.findChildViewById(rootView, id);
      if (startCell == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_header;
      TextView startHeader = ViewBindings.findChildViewById(rootView, id);
      if (startHeader == null) {
        break missingId;
      }

      id = R.id.templates;
      LinearLayout templates = ViewBindings.findChildViewById(rootView, id);
      if (templates == null) {
        break missingId;
      }

      id = R.id.templates_header;
      TextView templatesHeader = ViewBindings.findChildViewById(rootView, id);
      if (templatesHeader == null) {
        break missingId;
      }

      id = R.id.templates_required;
      TextView templatesRequired = ViewBindings.findChildViewById(rootView, id);
      if (templatesRequired == null) {
        break missingId;
      }

      // This is the last lookup; only once templates_toolbar is found do all 37 local variables
      // hold views and execution reach the constructor call.
      id = R.id.templates_toolbar;
      LinearLayout templatesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (templatesToolbar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every required view is present.
      return new ActivityReservationPlanBinding((LinearLayout) rootView, addTravel, bottomCard,
          bottomCardContent, changePaymentMethod, chargeInstructions, chargeInstructionsPanel,
          daysOfWeek, daysOfWeekCell, daysOfWeekHeader, daysOfWeekPanel, editDaysOfWeek, editEndDate,
          editStartDate, endCell, endDate, endHeader, ineffectiveDates, ineffectiveDatesCell,
          ineffectiveDatesHeader, ineffectiveDatesPanel, ineffectiveDatesSummary, loaded, maxEndDate,
          paymentMethodCell, paymentMethodDescription, paymentMethodHeader, paymentMethodIcon,
          paymentMethodPanel, progressBar, save, startCell, startDate, startHeader, templates,
          templatesHeader, templatesRequired, templatesToolbar);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // full resource name, so a missing save view gives a message ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
