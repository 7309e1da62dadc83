/*
 * Wraps the trip planner layout. inflate builds the view tree from R.layout.fragment_trip_planner
 * and passes it to bind, which looks up eleven required child views by id and stores them in
 * public final fields next to the root LinearLayout. Callers either inflate a new tree or bind a
 * tree that already exists; both paths end in bind, so both fail the same way when the layout
 * lacks a view. A returned instance guarantees every field is non-null, so callers can use the
 * views without null checks.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.PassengersButton;
import com.dorleno.android.rider.views.TripPlannerPrimaryControlsView;
import com.dorleno.android.views.SafeAreaRecyclerView;

/**
 * Instances come only from bind, because the constructor is private; there is no way to get one
 * with a missing view.
 */
public final class FragmentTripPlannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton departAtButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final PassengersButton passengersButton;

  @NonNull
  public final TripPlannerPrimaryControlsView primaryControls;

  @NonNull
  public final ProgressBar resultsLoading;

  @NonNull
  public final LinearLayout secondaryControls;

  @NonNull
  public final LinearLayout topLoaded;

  @NonNull
  public final ProgressBar topLoading;

  @NonNull
  public final SafeAreaRecyclerView tripsList;

  @NonNull
  public final SwipeRefreshLayout tripsSwipeRefreshLayout;

  private FragmentTripPlannerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton departAtButton, @NonNull TextView instructions,
      @NonNull TextView noResults, @NonNull PassengersButton passengersButton,
      @NonNull TripPlannerPrimaryControlsView primaryControls,
      @NonNull ProgressBar resultsLoading, @NonNull LinearLayout secondaryControls,
      @NonNull LinearLayout topLoaded, @NonNull ProgressBar topLoading,
      @NonNull SafeAreaRecyclerView tripsList,
      @NonNull SwipeRefreshLayout tripsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.departAtButton = departAtButton;
    this.instructions = instructions;
    this.noResults = noResults;
    this.passengersButton = passengersButton;
    this.primaryControls = primaryControls;
    this.resultsLoading = resultsLoading;
    this.secondaryControls = secondaryControls;
    this.topLoaded = topLoaded;
    this.topLoading = topLoading;
    this.tripsList = tripsList;
    this.tripsSwipeRefreshLayout = tripsSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding.getRoot to LinearLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static FragmentTripPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params but leaves
    // attaching to the next step, so the returned root is always the layout's own root view and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_trip_planner, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripPlannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.depart_at_button;
      // findChildViewById is generic, so this assignment checks the type: a view with this id that
      // is not a MaterialButton throws ClassCastException here instead of breaking out of the
      // block.
      MaterialButton departAtButton = ViewBindings.findChildViewById(rootView, id);
      if (departAtButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.passengers_button;
      PassengersButton passengersButton = ViewBindings.findChildViewById(rootView, id);
      if (passengersButton == null) {
        break missingId;
      }

      id = R.id.primary_controls;
      TripPlannerPrimaryControlsView primaryControls = ViewBindings.findChildViewById(rootView, id);
      if (primaryControls == null) {
        break missingId;
      }

      id = R.id.results_loading;
      ProgressBar resultsLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoading == null) {
        break missingId;
      }

      id = R.id.secondary_controls;
      LinearLayout secondaryControls = ViewBindings.findChildViewById(rootView, id);
      if (secondaryControls == null) {
        break missingId;
      }

      id = R.id.top_loaded;
      LinearLayout topLoaded = ViewBindings.findChildViewById(rootView, id);
      if (topLoaded == null) {
        break missingId;
      }

      id = R.id.top_loading;
      ProgressBar topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }

      id = R.id.trips_list;
      SafeAreaRecyclerView tripsList = ViewBindings.findChildViewById(rootView, id);
      if (tripsList == null) {
        break missingId;
      }

      id = R.id.trips_swipe_refresh_layout;
      SwipeRefreshLayout tripsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripsSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; otherwise
      // ClassCastException is thrown even though every lookup passed.
      return new FragmentTripPlannerBinding((LinearLayout) rootView, departAtButton, instructions,
          noResults, passengersButton, primaryControls, resultsLoading, secondaryControls, topLoaded,
          topLoading, tripsList, tripsSwipeRefreshLayout);
    }
    // id still holds the lookup that failed. For example, if only top_loading is absent, the first
    // eight lookups pass, id is R.id.top_loading, and the resource name ends in id/top_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is "Missing required view
    // with ID: " followed by that name, rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
