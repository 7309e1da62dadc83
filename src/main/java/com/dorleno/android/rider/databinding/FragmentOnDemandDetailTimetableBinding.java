/*
 * Binds the fragment_on_demand_detail_timetable layout, a LinearLayout root holding twenty-three
 * required views, to typed final fields. inflate builds the tree from the resource and passes its
 * root to bind, which looks up each ID in a fixed order, stops at the first not found and throws a
 * NullPointerException naming it. Only when every lookup succeeds is the private constructor
 * called, so each public field is non-null for the life of the instance. Several fields use custom
 * view classes, so a layout change that puts a different class under one of those IDs fails inside
 * bind rather than later.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dorleno.android.rider.views.OffRouteStepView;
import com.dorleno.android.rider.views.OnRouteScheduledStepView;
import com.dorleno.android.rider.views.StepSeparatorView;
import com.dorleno.android.views.OnDemandSummaryView;

public final class FragmentOnDemandDetailTimetableBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button contactDriver;

  /**
   * Typed as plain View, so any view class under drag_handle is accepted without a narrowing cast.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView driverPhoto;

  @NonNull
  public final FrameLayout driverVehicleInfo;

  @NonNull
  public final Button feedback;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final TextView pickupComment;

  @NonNull
  public final FrameLayout pickupCommentPanel;

  /**
   * prePickupStep and postPickupStep share the OffRouteStepView class, as do the two
   * StepSeparatorView fields; only their IDs tell them apart, so swapping those IDs in the layout
   * would swap the fields without any error.
   */
  @NonNull
  public final StepSeparatorView postPickupSeparator;

  @NonNull
  public final OffRouteStepView postPickupStep;

  @NonNull
  public final StepSeparatorView prePickupSeparator;

  @NonNull
  public final OffRouteStepView prePickupStep;

  @NonNull
  public final OnRouteScheduledStepView scheduledStep;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final OnDemandSummaryView summary;

  @NonNull
  public final MaterialDivider toolbarTopDivider;

  @NonNull
  public final TextView vehicleLicensePlate;

  @NonNull
  public final TextView vehicleMakeModel;

  @NonNull
  public final ImageView vehiclePhoto;

  @NonNull
  public final LinearLayout vias;

  /**
   * Private so the only way in is bind, after all twenty-three lookups succeeded; it only stores
   * references and does no checks.
   */
  private FragmentOnDemandDetailTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull Button contactDriver, @NonNull View dragHandle,
      @NonNull TextView driverName, @NonNull ImageView driverPhoto,
      @NonNull FrameLayout driverVehicleInfo, @NonNull Button feedback, @NonNull LinearLayout peek,
      @NonNull TextView pickupComment, @NonNull FrameLayout pickupCommentPanel,
      @NonNull StepSeparatorView postPickupSeparator, @NonNull OffRouteStepView postPickupStep,
      @NonNull StepSeparatorView prePickupSeparator, @NonNull OffRouteStepView prePickupStep,
      @NonNull OnRouteScheduledStepView scheduledStep, @NonNull NestedScrollView scrollView,
      @NonNull MaterialDivider separator, @NonNull OnDemandSummaryView summary,
      @NonNull MaterialDivider toolbarTopDivider, @NonNull TextView vehicleLicensePlate,
      @NonNull TextView vehicleMakeModel, @NonNull ImageView vehiclePhoto,
      @NonNull LinearLayout vias) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contactDriver = contactDriver;
    this.dragHandle = dragHandle;
    this.driverName = driverName;
    this.driverPhoto = driverPhoto;
    this.driverVehicleInfo = driverVehicleInfo;
    this.feedback = feedback;
    this.peek = peek;
    this.pickupComment = pickupComment;
    this.pickupCommentPanel = pickupCommentPanel;
    this.postPickupSeparator = postPickupSeparator;
    this.postPickupStep = postPickupStep;
    this.prePickupSeparator = prePickupSeparator;
    this.prePickupStep = prePickupStep;
    this.scheduledStep = scheduledStep;
    this.scrollView = scrollView;
    this.separator = separator;
    this.summary = summary;
    this.toolbarTopDivider = toolbarTopDivider;
    this.vehicleLicensePlate = vehicleLicensePlate;
    this.vehicleMakeModel = vehicleMakeModel;
    this.vehiclePhoto = vehiclePhoto;
    this.vias = vias;
  }

  /**
   * Returns the view passed to bind, not a parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnDemandDetailTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must place the returned
    // root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDemandDetailTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs; when attachToParent is true the root is then added to parent, which must not be null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_on_demand_detail_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandDetailTimetableBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each lookup follows the same pattern: set id, search under rootView, break on null. The
    // order decides which ID is reported when several are absent; for example, with both feedback
    // and vias missing, feedback is checked first and is the one named.
    missingId: {
      id = R.id.cancel;
      // The result of findChildViewById is generic, so a view of another class under this ID fails
      // right here with ClassCastException instead of returning null.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contact_driver;
      Button contactDriver = ViewBindings.findChildViewById(rootView, id);
      if (contactDriver == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_photo;
      ImageView driverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoto == null) {
        break missingId;
      }

      id = R.id.driver_vehicle_info;
      FrameLayout driverVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverVehicleInfo == null) {
        break missingId;
      }

      id = R.id.feedback;
      Button feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.pickup_comment;
      TextView pickupComment = ViewBindings.findChildViewById(rootView, id);
      if (pickupComment == null) {
        break missingId;
      }

      id = R.id.pickup_comment_panel;
      FrameLayout pickupCommentPanel = ViewBindings.findChildViewById(rootView, id);
      if (pickupCommentPanel == null) {
        break missingId;
      }

      id = R.id.post_pickup_separator;
      StepSeparatorView postPickupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (postPickupSeparator == null) {
        break missingId;
      }

      id = R.id.post_pickup_step;
      OffRouteStepView postPickupStep = ViewBindings.findChildViewById(rootView, id);
      if (postPickupStep == null) {
        break missingId;
      }

      id = R.id.pre_pickup_separator;
      StepSeparatorView prePickupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (prePickupSeparator == null) {
        break missingId;
      }

      id = R.id.pre_pickup_step;
      OffRouteStepView prePickupStep = ViewBindings.findChildViewById(rootView, id);
      if (prePickupStep == null) {
        break missingId;
      }

      id = R.id.scheduled_step;
      OnRouteScheduledStepView scheduledStep = ViewBindings.findChildViewById(rootView, id);
      if (scheduledStep == null) {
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
      OnDemandSummaryView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.toolbar_top_divider;
      MaterialDivider toolbarTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopDivider == null) {
        break missingId;
      }

      id = R.id.vehicle_license_plate;
      TextView vehicleLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicensePlate == null) {
        break missingId;
      }

      id = R.id.vehicle_make_model;
      TextView vehicleMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeModel == null) {
        break missingId;
      }

      id = R.id.vehicle_photo;
      ImageView vehiclePhoto = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePhoto == null) {
        break missingId;
      }

      id = R.id.vias;
      LinearLayout vias = ViewBindings.findChildViewById(rootView, id);
      if (vias == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another class passes all lookups and
      // still fails here. Many arguments share a type, such as the three Buttons, the four
      // TextViews, the two MaterialDividers and the two StepSeparatorViews, so reordering them
      // here would still compile while binding the wrong views to fields.
      return new FragmentOnDemandDetailTimetableBinding((LinearLayout) rootView, cancel,
          contactDriver, dragHandle, driverName, driverPhoto, driverVehicleInfo, feedback, peek,
          pickupComment, pickupCommentPanel, postPickupSeparator, postPickupStep, prePickupSeparator,
          prePickupStep, scheduledStep, scrollView, separator, summary, toolbarTopDivider,
          vehicleLicensePlate, vehicleMakeModel, vehiclePhoto, vias);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
