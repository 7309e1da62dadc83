/*
 * Holds typed references to 33 views of the route subscription detail layout, so callers reach
 * them without repeated lookups. Callers either use inflate, which expands
 * R.layout.fragment_route_subscription_detail and passes the new root to bind, or call bind
 * directly on a view tree that already exists. bind looks up each ID under the root one at a time
 * in a fixed order. It builds the object only when every lookup finds a view, and otherwise throws
 * an exception that names the first missing ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, so
 * inflate and bind are the only ways to get one.
 */
public final class FragmentRouteSubscriptionDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is always a RelativeLayout because bind casts to that type, and it
   * is exposed only through getRoot, not as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to a descendant of rootView that bind found by ID. None is null
   * once construction succeeds, because bind returns only after every lookup has produced a view.
   */
  @NonNull
  public final LinearLayout approachingDetail;

  @NonNull
  public final Spinner approachingSpinner;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final CheckBox checkboxApproaching;

  @NonNull
  public final CheckBox checkboxLate;

  @NonNull
  public final CheckBox checkboxNotifyInApp;

  @NonNull
  public final CheckBox checkboxNotifyViaEmail;

  @NonNull
  public final CheckBox checkboxNotifyViaText;

  @NonNull
  public final LinearLayout datesCell;

  @NonNull
  public final RadioGroup datesGroup;

  @NonNull
  public final TextView daysOfWeek;

  @NonNull
  public final ImageButton daysOfWeekButton;

  @NonNull
  public final LinearLayout daysOfWeekDetail;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final LinearLayout lateDetail;

  @NonNull
  public final Spinner lateSpinner;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LinearLayout notificationMethodCell;

  @NonNull
  public final LinearLayout notifyViaEmailDetail;

  @NonNull
  public final LinearLayout notifyViaTextDetail;

  @NonNull
  public final RadioButton onDate;

  @NonNull
  public final RadioButton onDaysOfWeek;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView singleDay;

  @NonNull
  public final ImageButton singleDayButton;

  @NonNull
  public final LinearLayout singleDayDetail;

  @NonNull
  public final LinearLayout summaryCell;

  @NonNull
  public final TextView summaryHeader;

  /**
   * Private, so only bind creates instances. Many parameters share a type (eleven LinearLayouts,
   * five CheckBoxes), so if two of them are swapped here or in bind's call, the code still
   * compiles but each field points at the wrong view.
   */
  private FragmentRouteSubscriptionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout approachingDetail, @NonNull Spinner approachingSpinner,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull CheckBox checkboxApproaching, @NonNull CheckBox checkboxLate,
      @NonNull CheckBox checkboxNotifyInApp, @NonNull CheckBox checkboxNotifyViaEmail,
      @NonNull CheckBox checkboxNotifyViaText, @NonNull LinearLayout datesCell,
      @NonNull RadioGroup datesGroup, @NonNull TextView daysOfWeek,
      @NonNull ImageButton daysOfWeekButton, @NonNull LinearLayout daysOfWeekDetail,
      @NonNull TextInputEditText emailAddress, @NonNull TextInputLayout emailAddressLayout,
      @NonNull LinearLayout lateDetail, @NonNull Spinner lateSpinner,
      @NonNull LinearLayout loaded, @NonNull RelativeLayout loading,
      @NonNull LinearLayout notificationMethodCell, @NonNull LinearLayout notifyViaEmailDetail,
      @NonNull LinearLayout notifyViaTextDetail, @NonNull RadioButton onDate,
      @NonNull RadioButton onDaysOfWeek, @NonNull TextInputEditText phoneNumber,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull MaterialButton save,
      @NonNull TextView singleDay, @NonNull ImageButton singleDayButton,
      @NonNull LinearLayout singleDayDetail, @NonNull LinearLayout summaryCell,
      @NonNull TextView summaryHeader) {
    this.rootView = rootView;
    this.approachingDetail = approachingDetail;
    this.approachingSpinner = approachingSpinner;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.checkboxApproaching = checkboxApproaching;
    this.checkboxLate = checkboxLate;
    this.checkboxNotifyInApp = checkboxNotifyInApp;
    this.checkboxNotifyViaEmail = checkboxNotifyViaEmail;
    this.checkboxNotifyViaText = checkboxNotifyViaText;
    this.datesCell = datesCell;
    this.datesGroup = datesGroup;
    this.daysOfWeek = daysOfWeek;
    this.daysOfWeekButton = daysOfWeekButton;
    this.daysOfWeekDetail = daysOfWeekDetail;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.lateDetail = lateDetail;
    this.lateSpinner = lateSpinner;
    this.loaded = loaded;
    this.loading = loading;
    this.notificationMethodCell = notificationMethodCell;
    this.notifyViaEmailDetail = notifyViaEmailDetail;
    this.notifyViaTextDetail = notifyViaTextDetail;
    this.onDate = onDate;
    this.onDaysOfWeek = onDaysOfWeek;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.save = save;
    this.singleDay = singleDay;
    this.singleDayButton = singleDayButton;
    this.singleDayDetail = singleDayDetail;
    this.summaryCell = summaryCell;
    this.summaryHeader = summaryHeader;
  }

  /**
   * Returns the root that bind received, narrowed to RelativeLayout through a covariant return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater generates no layout params for the root
   * from a parent. The caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentRouteSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater returns the layout's own
   * root rather than parent; parent still supplies layout params. A true attachToParent requires a
   * non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentRouteSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_route_subscription_detail, parent, false);
    // Adding the root by hand after inflation keeps root equal to the layout root, which bind
    // needs for its RelativeLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all 33 IDs. Lookups follow field
   * order: if both late_spinner and save are absent, the message names late_spinner because it is
   * checked first. A view found with a different type fails the implicit cast at its assignment
   * with ClassCastException.
   */
  @NonNull
  public static FragmentRouteSubscriptionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each break leaves the labeled block and skips the return, so control reaches the throw with
    // id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.approaching_detail;
      LinearLayout approachingDetail = ViewBindings.findChildViewById(rootView, id);
      if (approachingDetail == null) {
        break missingId;
      }

      id = R.id.approaching_spinner;
      Spinner approachingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (approachingSpinner == null) {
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

      id = R.id.checkbox_approaching;
      CheckBox checkboxApproaching = ViewBindings.findChildViewById(rootView, id);
      if (checkboxApproaching == null) {
        break missingId;
      }

      id = R.id.checkbox_late;
      CheckBox checkboxLate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLate == null) {
        break missingId;
      }

      id = R.id.checkbox_notify_in_app;
      CheckBox checkboxNotifyInApp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotifyInApp == null) {
        break missingId;
      }

      id = R.id.checkbox_notify_via_email;
      CheckBox checkboxNotifyViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotifyViaEmail == null) {
        break missingId;
      }

      id = R.id.checkbox_notify_via_text;
      CheckBox checkboxNotifyViaText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotifyViaText == null) {
        break missingId;
      }

      id = R.id.dates_cell;
      LinearLayout datesCell = ViewBindings.findChildViewById(rootView, id);
      if (datesCell == null) {
        break missingId;
      }

      id = R.id.dates_group;
      RadioGroup datesGroup = ViewBindings.findChildViewById(rootView, id);
      if (datesGroup == null) {
        break missingId;
      }

      id = R.id.days_of_week;
      TextView daysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeek == null) {
        break missingId;
      }

      id = R.id.days_of_week_button;
      ImageButton daysOfWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekButton == null) {
        break missingId;
      }

      id = R.id.days_of_week_detail;
      LinearLayout daysOfWeekDetail = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekDetail == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_address_layout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.late_detail;
      LinearLayout lateDetail = ViewBindings.findChildViewById(rootView, id);
      if (lateDetail == null) {
        break missingId;
      }

      id = R.id.late_spinner;
      Spinner lateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lateSpinner == null) {
        break missingId;
      }

      // Here R.id.loaded must be a LinearLayout, while FragmentRouteSubscriptionsBinding expects
      // the same ID as a RelativeLayout. Each binding checks the type against its own layout only.
      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      // loading must be a RelativeLayout, matching its declared field type, or the assignment
      // throws ClassCastException.
      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.notification_method_cell;
      LinearLayout notificationMethodCell = ViewBindings.findChildViewById(rootView, id);
      if (notificationMethodCell == null) {
        break missingId;
      }

      id = R.id.notify_via_email_detail;
      LinearLayout notifyViaEmailDetail = ViewBindings.findChildViewById(rootView, id);
      if (notifyViaEmailDetail == null) {
        break missingId;
      }

      id = R.id.notify_via_text_detail;
      LinearLayout notifyViaTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (notifyViaTextDetail == null) {
        break missingId;
      }

      id = R.id.on_date;
      RadioButton onDate = ViewBindings.findChildViewById(rootView, id);
      if (onDate == null) {
        break missingId;
      }

      id = R.id.on_days_of_week;
      RadioButton onDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (onDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.single_day;
      TextView singleDay = ViewBindings.findChildViewById(rootView, id);
      if (singleDay == null) {
        break missingId;
      }

      id = R.id.single_day_button;
      ImageButton singleDayButton = ViewBindings.findChildViewById(rootView, id);
      if (singleDayButton == null) {
        break missingId;
      }

      id = R.id.single_day_detail;
      LinearLayout singleDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (singleDayDetail == null) {
        break missingId;
      }

      id = R.id.summary_cell;
      LinearLayout summaryCell = ViewBindings.findChildViewById(rootView, id);
      if (summaryCell == null) {
        break missingId;
      }

      id = R.id.summary_header;
      TextView summaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (summaryHeader == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The root's type is checked only at this cast,
      // so a root that is not a RelativeLayout fails with ClassCastException after every child was
      // found.
      return new FragmentRouteSubscriptionDetailBinding((RelativeLayout) rootView,
          approachingDetail, approachingSpinner, bottomCard, bottomCardContent,
          checkboxApproaching, checkboxLate, checkboxNotifyInApp, checkboxNotifyViaEmail,
          checkboxNotifyViaText, datesCell, datesGroup, daysOfWeek, daysOfWeekButton,
          daysOfWeekDetail, emailAddress, emailAddressLayout, lateDetail, lateSpinner, loaded,
          loading, notificationMethodCell, notifyViaEmailDetail, notifyViaTextDetail, onDate,
          onDaysOfWeek, phoneNumber, phoneNumberLayout, save, singleDay, singleDayButton,
          singleDayDetail, summaryCell, summaryHeader);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows,
    // for example, the save button's resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
