/*
 * Binds the fragment_shared_stop_on_ride_timetable layout, whose root is a LinearLayout, to
 * thirteen child views, including a StopOnRideView, a NestedScrollView and a FrameLayout for
 * scroll content. The inflate overloads produce the view tree and delegate to bind. bind resolves
 * the children one by one in a fixed order and constructs the binding only after every lookup
 * succeeds; otherwise it throws an exception naming the first absent ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.StopOnRideView;

public final class FragmentSharedStopOnRideTimetableBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which returns it as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final ImageView parkingIcon;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final LinearLayout routePanel;

  @NonNull
  public final ImageView safeDistancingSummaryIcon;

  @NonNull
  public final FrameLayout scrollContent;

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

  private FragmentSharedStopOnRideTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull View dragHandle, @NonNull ImageView parkingIcon, @NonNull LinearLayout peek,
      @NonNull ImageView routeIcon, @NonNull TextView routeName, @NonNull LinearLayout routePanel,
      @NonNull ImageView safeDistancingSummaryIcon, @NonNull FrameLayout scrollContent,
      @NonNull NestedScrollView scrollView, @NonNull MaterialDivider separator,
      @NonNull TextView status, @NonNull StopOnRideView stopOnRide, @NonNull TextView title) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.parkingIcon = parkingIcon;
    this.peek = peek;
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
  public static FragmentSharedStopOnRideTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedStopOnRideTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. The
    // optional attach is done by hand below and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_shared_stop_on_ride_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedStopOnRideTimetableBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can still read the last ID
    // tried.
    int id;
    missingId: {
      id = R.id.drag_handle;
      // Lookups run from drag_handle to title; when several views are absent, only the first in
      // this order is reported.
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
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
      // scroll_content is a FrameLayout in this layout, so this assignment fails with
      // ClassCastException if the layout has a view of another type under that ID.
      FrameLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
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
      StopOnRideView stopOnRide = ViewBindings.findChildViewById(rootView, id);
      if (stopOnRide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentSharedStopOnRideTimetableBinding((LinearLayout) rootView, dragHandle,
          parkingIcon, peek, routeIcon, routeName, routePanel, safeDistancingSummaryIcon,
          scrollContent, scrollView, separator, status, stopOnRide, title);
    }
    // Turns the numeric ID into its package:id/entry resource name, so for an absent status view
    // the message ends with the status entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
