/*
 * Gives typed access to the nine views of the route timetable layout, among them exact and inexact
 * timetable views of custom types, several text views, a ScrollView and a legend container. The
 * inflate overloads build the tree from R.layout.fragment_route_detail_timetable and pass its root
 * to bind. bind looks the nine children up one by one in alphabetical field order and stops at the
 * first that is absent. On success it returns an immutable instance holding them with the
 * RelativeLayout root, so the layout must contain every one of the nine.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.ExactRouteTimetableView;
import com.dorleno.android.rider.views.InexactRouteTimetableView;

public final class FragmentRouteDetailTimetableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both the exact and the inexact timetable views are mandatory fields, so a layout lacking
   * either one makes bind throw rather than leave a field null.
   */
  @NonNull
  public final ExactRouteTimetableView exactTimetable;

  @NonNull
  public final FloatingActionButton favoriteButton;

  @NonNull
  public final TextView inexactServiceSummaryView;

  @NonNull
  public final InexactRouteTimetableView inexactTimetable;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final TextView protectionLegend;

  /**
   * results is the ScrollView, distinct from resultsEffective, which is a TextView; bind checks
   * results first.
   */
  @NonNull
  public final ScrollView results;

  @NonNull
  public final TextView resultsEffective;

  @NonNull
  public final LinearLayout timepointLegend;

  private FragmentRouteDetailTimetableBinding(@NonNull RelativeLayout rootView,
      @NonNull ExactRouteTimetableView exactTimetable,
      @NonNull FloatingActionButton favoriteButton,
      @NonNull TextView inexactServiceSummaryView,
      @NonNull InexactRouteTimetableView inexactTimetable, @NonNull TextView noResults,
      @NonNull TextView protectionLegend, @NonNull ScrollView results,
      @NonNull TextView resultsEffective, @NonNull LinearLayout timepointLegend) {
    this.rootView = rootView;
    this.exactTimetable = exactTimetable;
    this.favoriteButton = favoriteButton;
    this.inexactServiceSummaryView = inexactServiceSummaryView;
    this.inexactTimetable = inexactTimetable;
    this.noResults = noResults;
    this.protectionLegend = protectionLegend;
    this.results = results;
    this.resultsEffective = resultsEffective;
    this.timepointLegend = timepointLegend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteDetailTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only for layout parameters here; attachment is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_route_detail_timetable, parent, false);
    // A true flag with a null parent throws from addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteDetailTimetableBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exact_timetable;
      // The target type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException at this assignment rather than returning null.
      ExactRouteTimetableView exactTimetable = ViewBindings.findChildViewById(rootView, id);
      if (exactTimetable == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      FloatingActionButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.inexact_service_summary_view;
      TextView inexactServiceSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (inexactServiceSummaryView == null) {
        break missingId;
      }

      id = R.id.inexact_timetable;
      InexactRouteTimetableView inexactTimetable = ViewBindings.findChildViewById(rootView, id);
      if (inexactTimetable == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.protection_legend;
      TextView protectionLegend = ViewBindings.findChildViewById(rootView, id);
      if (protectionLegend == null) {
        break missingId;
      }

      id = R.id.results;
      ScrollView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.results_effective;
      TextView resultsEffective = ViewBindings.findChildViewById(rootView, id);
      if (resultsEffective == null) {
        break missingId;
      }

      id = R.id.timepoint_legend;
      LinearLayout timepointLegend = ViewBindings.findChildViewById(rootView, id);
      if (timepointLegend == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast needs the inflated root to be a RelativeLayout.
      return new FragmentRouteDetailTimetableBinding((RelativeLayout) rootView, exactTimetable,
          favoriteButton, inexactServiceSummaryView, inexactTimetable, noResults,
          protectionLegend, results, resultsEffective, timepointLegend);
    }
    // The message follows lookup order: if no_results and results are both absent, the break
    // happens at no_results first, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
