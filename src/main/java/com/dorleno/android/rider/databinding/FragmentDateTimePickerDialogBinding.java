/*
 * Binds the date-and-time picker dialog layout to typed fields: a ScrollView root holding two text
 * inputs, each inside its own input layout. inflate creates the tree and defers to bind. bind
 * finds the four views by id in a fixed order and builds the instance only when all are present;
 * otherwise it throws, naming the first id not found.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

public final class FragmentDateTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputEditText time;

  @NonNull
  public final TextInputLayout timeLayout;

  /**
   * Only bind calls this, after checking every view, so all four fields are non-null.
   */
  private FragmentDateTimePickerDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText date, @NonNull TextInputLayout dateLayout,
      @NonNull TextInputEditText time, @NonNull TextInputLayout timeLayout) {
    this.rootView = rootView;
    this.date = date;
    this.dateLayout = dateLayout;
    this.time = time;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below with addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_date_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateTimePickerDialogBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.date;
      // findChildViewById searches the root's descendants and yields null when no view has the id.
      // The assignment also throws ClassCastException if the view found is not a
      // TextInputEditText.
      TextInputEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextInputEditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      TextInputLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new FragmentDateTimePickerDialogBinding((ScrollView) rootView, date, dateLayout, time,
          timeLayout);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
