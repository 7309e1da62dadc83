/*
 * Gives typed access to the scheduled stop timetable layout, which has a LinearLayout root. Its
 * five required views are a reservation panel, a NestedScrollView, and a reservation summary line,
 * stop view and summary view of custom types. inflate builds the tree from
 * R.layout.fragment_scheduled_stop_detail_timetable, and bind resolves the five ids in order. It
 * returns an immutable binding or throws with the name of the first one not found.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.ReservationSummaryLineView;
import com.dorleno.android.rider.views.ScheduledStopDetailStopView;
import com.dorleno.android.rider.views.ScheduledStopDetailSummaryView;

/**
 * Instances come only from bind, so every field is non-null and final.
 */
public final class FragmentScheduledStopDetailTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reservationPanel;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  /**
   * A NestedScrollView rather than a plain ScrollView, unlike the results field of the route
   * timetable binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ScheduledStopDetailStopView stopView;

  @NonNull
  public final ScheduledStopDetailSummaryView summary;

  private FragmentScheduledStopDetailTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reservationPanel,
      @NonNull ReservationSummaryLineView reservationSummaryLine,
      @NonNull NestedScrollView scrollView, @NonNull ScheduledStopDetailStopView stopView,
      @NonNull ScheduledStopDetailSummaryView summary) {
    this.rootView = rootView;
    this.reservationPanel = reservationPanel;
    this.reservationSummaryLine = reservationSummaryLine;
    this.scrollView = scrollView;
    this.stopView = stopView;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledStopDetailTimetableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is detached, so the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledStopDetailTimetableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the flag below decides attachment.
    View root = inflater.inflate(R.layout.fragment_scheduled_stop_detail_timetable, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledStopDetailTimetableBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reservation_panel;
      LinearLayout reservationPanel = ViewBindings.findChildViewById(rootView, id);
      if (reservationPanel == null) {
        break missingId;
      }

      id = R.id.reservation_summary_line;
      // The variable is declared as ReservationSummaryLineView, so the view with this id must be
      // that class or a subclass, or the assignment throws ClassCastException.
      ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryLine == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stop_view;
      ScheduledStopDetailStopView stopView = ViewBindings.findChildViewById(rootView, id);
      if (stopView == null) {
        break missingId;
      }

      id = R.id.summary;
      ScheduledStopDetailSummaryView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // All five views were found; the root must be a LinearLayout for this cast.
      return new FragmentScheduledStopDetailTimetableBinding((LinearLayout) rootView,
          reservationPanel, reservationSummaryLine, scrollView, stopView, summary);
    }
    // If reservation_panel exists but reservation_summary_line does not, id still equals
    // R.id.reservation_summary_line and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
