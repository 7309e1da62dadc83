/*
 * Binds the two radio buttons of the view_reservation_plan_recurring_dialog layout, whose root is
 * a LinearLayout. The one-argument inflate creates the layout detached, and the three-argument
 * form can add it to a parent afterwards. Both forms then hand the new root to bind, which finds
 * each button or throws a NullPointerException naming the first missing id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewReservationPlanRecurringDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton onFutureDates;

  @NonNull
  public final RadioButton onlyOnDate;

  private ViewReservationPlanRecurringDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton onFutureDates, @NonNull RadioButton onlyOnDate) {
    this.rootView = rootView;
    this.onFutureDates = onFutureDates;
    this.onlyOnDate = onlyOnDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationPlanRecurringDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReservationPlanRecurringDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // and the addView below does any attaching. With attachToParent true and a null parent, that
    // addView throws.
    View root = inflater.inflate(R.layout.view_reservation_plan_recurring_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReservationPlanRecurringDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RadioButton onFutureDates = ViewBindings.findChildViewById(rootView, R.id.on_future_dates);
      if (onFutureDates == null) {
        id = R.id.on_future_dates;
        break missingId;
      }
      RadioButton onlyOnDate = ViewBindings.findChildViewById(rootView, R.id.only_on_date);
      if (onlyOnDate == null) {
        id = R.id.only_on_date;
        break missingId;
      }
      // The cast runs only after both buttons are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-id message.
      return new ViewReservationPlanRecurringDialogBinding((LinearLayout) rootView, onFutureDates,
          onlyOnDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
