/*
 * Wraps the reservation end-date dialog layout, which has a ScrollView root, and exposes its date
 * input, the input's layout and the horizon text as fields. The inflate methods build the view
 * tree and pass it to bind. bind finds every child by id before the constructor runs, so an
 * instance exists only when all three views were found.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

public final class FragmentReservationEndDateDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextView horizon;

  /**
   * Only bind calls this, and only after each lookup succeeded, so no field is ever null.
   */
  private FragmentReservationEndDateDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText date, @NonNull TextInputLayout dateLayout,
      @NonNull TextView horizon) {
    this.rootView = rootView;
    this.date = date;
    this.dateLayout = dateLayout;
    this.horizon = horizon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationEndDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationEndDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated view. With true,
    // LayoutInflater.inflate would return parent instead, and bind would search the wrong tree.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservation_end_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationEndDateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.date;
      TextInputEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.horizon;
      TextView horizon = ViewBindings.findChildViewById(rootView, id);
      if (horizon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView; any other root throws
      // ClassCastException here.
      return new FragmentReservationEndDateDialogBinding((ScrollView) rootView, date, dateLayout,
          horizon);
    }
    // Names the first missing id in lookup order: with both date_layout and horizon absent, the
    // message names date_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
