/*
 * Binds R.layout.fragment_trip_detail_timetable, a LinearLayout root with nine required children,
 * to final typed fields. Either inflate overload inflates the tree and passes it to bind, which
 * looks up each child by id in declaration order. The binding is built only when all nine are
 * present; the first absent one ends the search and bind throws with that view's resource name.
 * Several children share the LinearLayout type, so a lookup succeeds by id alone and the field
 * type must match what the layout declares there.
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

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.ReservationSummaryLineView;
import com.dorleno.android.rider.views.TripDetailSummaryView;

public final class FragmentTripDetailTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever view type the layout uses for drag_handle is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final LinearLayout reservationPanel;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TripDetailSummaryView summary;

  @NonNull
  public final LinearLayout vias;

  /**
   * Private and called only by bind, so each of the nine fields is non-null once built.
   */
  private FragmentTripDetailTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull View dragHandle, @NonNull LinearLayout peek, @NonNull LinearLayout reservationPanel,
      @NonNull ReservationSummaryLineView reservationSummaryLine,
      @NonNull LinearLayout scrollContent, @NonNull NestedScrollView scrollView,
      @NonNull MaterialDivider separator, @NonNull TripDetailSummaryView summary,
      @NonNull LinearLayout vias) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.peek = peek;
    this.reservationPanel = reservationPanel;
    this.reservationSummaryLine = reservationSummaryLine;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.separator = separator;
    this.summary = summary;
    this.vias = vias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripDetailTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false still lets it supply layout params; the explicit add
    // below runs only for attachToParent true and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_trip_detail_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailTimetableBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // With nine lookups in sequence, e.g. a missing scroll_view leaves id at R.id.scroll_view
    // after five successes, and separator, summary and vias are never searched.
    missingId: {
      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.reservation_panel;
      LinearLayout reservationPanel = ViewBindings.findChildViewById(rootView, id);
      if (reservationPanel == null) {
        break missingId;
      }

      id = R.id.reservation_summary_line;
      ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryLine == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.summary;
      TripDetailSummaryView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.vias;
      LinearLayout vias = ViewBindings.findChildViewById(rootView, id);
      if (vias == null) {
        break missingId;
      }

      // All nine were found; the root must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentTripDetailTimetableBinding((LinearLayout) rootView, dragHandle, peek,
          reservationPanel, reservationSummaryLine, scrollContent, scrollView, separator, summary,
          vias);
    }
    // id always holds the first failed lookup, since every break leaves it unchanged from its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
