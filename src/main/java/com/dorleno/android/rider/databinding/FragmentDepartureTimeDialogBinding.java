/*
 * Binds the departure-time dialog layout to typed fields: date and time inputs with their input
 * layouts, plus a TabLayout, under a ScrollView root. inflate builds the tree and delegates to
 * bind. bind checks five ids in order and either returns a fully populated instance or throws,
 * naming the first id not found. The id constants are shared with other layouts, so a lookup
 * succeeds only if that id exists under this particular root.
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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

public final class FragmentDepartureTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextInputEditText time;

  @NonNull
  public final TextInputLayout timeLayout;

  /**
   * Private, so instances come only from bind, and tabs and the other views are never null.
   */
  private FragmentDepartureTimeDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText date, @NonNull TextInputLayout dateLayout, @NonNull TabLayout tabs,
      @NonNull TextInputEditText time, @NonNull TextInputLayout timeLayout) {
    this.rootView = rootView;
    this.date = date;
    this.dateLayout = dateLayout;
    this.tabs = tabs;
    this.time = time;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartureTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartureTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the inflater returns the root itself rather than
    // the parent, and the code then attaches it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_departure_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartureTimeDialogBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block and is reported by its id.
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

      // tabs is checked between date_layout and time, so a layout missing both tabs and time
      // reports tabs.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      return new FragmentDepartureTimeDialogBinding((ScrollView) rootView, date, dateLayout, tabs,
          time, timeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
