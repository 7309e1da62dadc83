/*
 * Wraps the missed reservation entry layout, whose root is a LinearLayout, and holds a typed
 * reference to its summary TextView. Both inflate overloads finish in bind, which can also be
 * called on a view inflated elsewhere. bind looks for summary beneath the root once and throws if
 * it is absent, so a returned binding never holds a null summary.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewMissedReservationEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  private ViewMissedReservationEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMissedReservationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMissedReservationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_missed_reservation_entry, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMissedReservationEntryBinding bind(@NonNull View rootView) {
    TextView summary = ViewBindings.findChildViewById(rootView, R.id.summary);
    if (summary == null) {
      String missingId = rootView.getResources().getResourceName(R.id.summary);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a LinearLayout; any other view type fails this cast with a
    // ClassCastException.
    return new ViewMissedReservationEntryBinding((LinearLayout) rootView, summary);
  }
}
