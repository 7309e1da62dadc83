/*
 * Binds the fragment_stop_on_ride_card layout: a LinearLayout root with seventeen child views,
 * including a progress bar, a LinearLayout named loaded, a route panel and a StopOnRideView. Its
 * views match the shared timetable binding plus close_button, loaded, on_demand_icon and
 * progress_bar, and here scroll_content is a LinearLayout. inflate builds the tree and calls bind.
 * bind resolves every child in alphabetical ID order and either returns a complete binding or
 * throws an exception naming the first absent ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.StopOnRideView;

public final class FragmentStopOnRideCardBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View dragHandle;

  /**
   * loaded and progressBar are both required, so bind fails unless the layout contains both.
   */
  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final ImageView onDemandIcon;

  @NonNull
  public final ImageView parkingIcon;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final LinearLayout routePanel;

  @NonNull
  public final ImageView safeDistancingSummaryIcon;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView status;

  @NonNull
  public final StopOnRideView stopOnRide;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private FragmentStopOnRideCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull View dragHandle, @NonNull LinearLayout loaded,
      @NonNull ImageView onDemandIcon, @NonNull ImageView parkingIcon, @NonNull LinearLayout peek,
      @NonNull ProgressBar progressBar, @NonNull ImageView routeIcon, @NonNull TextView routeName,
      @NonNull LinearLayout routePanel, @NonNull ImageView safeDistancingSummaryIcon,
      @NonNull LinearLayout scrollContent, @NonNull NestedScrollView scrollView,
      @NonNull MaterialDivider separator, @NonNull TextView status,
      @NonNull StopOnRideView stopOnRide, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dragHandle = dragHandle;
    this.loaded = loaded;
    this.onDemandIcon = onDemandIcon;
    this.parkingIcon = parkingIcon;
    this.peek = peek;
    this.progressBar = progressBar;
    this.routeIcon = routeIcon;
    this.routeName = routeName;
    this.routePanel = routePanel;
    this.safeDistancingSummaryIcon = safeDistancingSummaryIcon;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.separator = separator;
    this.status = status;
    this.stopOnRide = stopOnRide;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopOnRideCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopOnRideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is always the layout's own root view; parent,
    // when given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_stop_on_ride_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopOnRideCardBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the error path can report it after a break.
    int id;
    // Breaking out of this label is the only way to reach the throw, and the return inside it is
    // the only successful exit.
    missingId: {
      id = R.id.close_button;
      // Each lookup searches only the root's descendants. The assignment casts the result, so a
      // wrong view type under an ID throws ClassCastException rather than being reported as
      // absent.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.on_demand_icon;
      ImageView onDemandIcon = ViewBindings.findChildViewById(rootView, id);
      if (onDemandIcon == null) {
        break missingId;
      }

      id = R.id.parking_icon;
      ImageView parkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkingIcon == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.route_panel;
      LinearLayout routePanel = ViewBindings.findChildViewById(rootView, id);
      if (routePanel == null) {
        break missingId;
      }

      id = R.id.safe_distancing_summary_icon;
      ImageView safeDistancingSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeDistancingSummaryIcon == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stop_on_ride;
      // stop_on_ride must be a StopOnRideView; a plain view under that ID would fail at this
      // assignment.
      StopOnRideView stopOnRide = ViewBindings.findChildViewById(rootView, id);
      if (stopOnRide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The seventeen children and the root go to the constructor in lookup order; the root cast
      // requires a LinearLayout.
      return new FragmentStopOnRideCardBinding((LinearLayout) rootView, closeButton, dragHandle,
          loaded, onDemandIcon, parkingIcon, peek, progressBar, routeIcon, routeName, routePanel,
          safeDistancingSummaryIcon, scrollContent, scrollView, separator, status, stopOnRide,
          title);
    }
    // For instance, if every view is present except progress_bar, the checks stop after peek and
    // id is R.id.progress_bar. The exception message carries that resource name, and route_icon
    // and later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, which callers see as an unchecked failure; bind itself
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
