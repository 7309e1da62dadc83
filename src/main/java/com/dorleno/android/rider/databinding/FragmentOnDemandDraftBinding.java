/*
 * Binds the fragment_on_demand_draft layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind looks up each child ID in turn, casts each view to its field's
 * type, and hands all of them plus the root to the private constructor. The first ID that is
 * absent stops the lookups and ends in a NullPointerException naming that ID, so a caller gets
 * either a fully filled binding or an exception. getRoot returns exactly the root that bind
 * received.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.PassengersButton;
import com.dorleno.android.rider.views.TripPlannerPrimaryControlsView;
import com.dorleno.android.views.SafeAreaDivider;

/**
 * Typed handles to every view with an ID in R.layout.fragment_on_demand_draft, whose root must be a
 * CoordinatorLayout. All 47 public fields are non-null. The constructor is private, and bind() only
 * reaches it once every lookup has succeeded.
 */
public final class FragmentOnDemandDraftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field holds the view whose ID is its own name in lower_snake_case, as bind's lookups
   * show. The fields are in alphabetical order, and the constructor parameters and the lookups
   * follow that same order.
   */
  @NonNull
  public final MaterialButton addPickupComment;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomFloatingButtons;

  /**
   * bottomSheet and bottomCard are both MaterialCardView. Only the ID used in bind tells them
   * apart.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetScrollContent;

  @NonNull
  public final ImageButton deletePickupComment;

  @NonNull
  public final MaterialButton departAtButton;

  /**
   * SafeAreaDivider comes from the shared views package, while PassengersButton and
   * TripPlannerPrimaryControlsView come from the rider views package. bind checks all of them only
   * by class.
   */
  @NonNull
  public final SafeAreaDivider divider;

  @NonNull
  public final TextView dropoffSummary;

  @NonNull
  public final TextView dropoffTime;

  @NonNull
  public final ImageButton editPickupComment;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout errorPanel;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final MaterialDivider instructionsDivider;

  @NonNull
  public final LinearLayout instructionsPanel;

  @NonNull
  public final FloatingActionButton layersButton;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final PassengersButton passengersButton;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final TextView pickupComment;

  @NonNull
  public final LinearLayout pickupCommentPanel;

  @NonNull
  public final TextView pickupSummary;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final LinearLayout postDropoffPanel;

  @NonNull
  public final TextView postDropoffSummary;

  @NonNull
  public final TextView postDropoffTime;

  @NonNull
  public final ImageView postDropoffTravelMode;

  @NonNull
  public final LinearLayout prePickupPanel;

  @NonNull
  public final TextView prePickupSummary;

  @NonNull
  public final TextView prePickupTime;

  @NonNull
  public final ImageView prePickupTravelMode;

  @NonNull
  public final TripPlannerPrimaryControlsView primaryControlsView;

  @NonNull
  public final MaterialButton request;

  @NonNull
  public final LinearLayout resultsLoaded;

  /**
   * The only RelativeLayout among the fields. Its neighbour resultsLoaded is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout resultsLoading;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final LinearLayout secondaryControls;

  @NonNull
  public final LinearLayout successPanel;

  @NonNull
  public final LinearLayout successPeek;

  @NonNull
  public final TextView summaryDropoffStop;

  @NonNull
  public final TextView summaryDropoffTime;

  @NonNull
  public final TextView summaryPickupStop;

  @NonNull
  public final TextView summaryPickupTime;

  @NonNull
  public final LinearLayout vias;

  /**
   * The arguments go in field order. Many neighbours share a type (TextView, LinearLayout,
   * MaterialButton), so swapping two would still compile but wire the wrong view into a field.
   */
  private FragmentOnDemandDraftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addPickupComment, @NonNull MaterialCardView bottomCard,
      @NonNull LinearLayout bottomFloatingButtons, @NonNull MaterialCardView bottomSheet,
      @NonNull LinearLayout bottomSheetScrollContent, @NonNull ImageButton deletePickupComment,
      @NonNull MaterialButton departAtButton, @NonNull SafeAreaDivider divider,
      @NonNull TextView dropoffSummary, @NonNull TextView dropoffTime,
      @NonNull ImageButton editPickupComment, @NonNull TextView error,
      @NonNull LinearLayout errorPanel, @NonNull TextView instructions,
      @NonNull MaterialDivider instructionsDivider, @NonNull LinearLayout instructionsPanel,
      @NonNull FloatingActionButton layersButton, @NonNull FloatingActionButton locationButton,
      @NonNull FrameLayout map, @NonNull FrameLayout mapContainer,
      @NonNull PassengersButton passengersButton, @NonNull LinearLayout peek,
      @NonNull TextView pickupComment, @NonNull LinearLayout pickupCommentPanel,
      @NonNull TextView pickupSummary, @NonNull TextView pickupTime,
      @NonNull LinearLayout postDropoffPanel, @NonNull TextView postDropoffSummary,
      @NonNull TextView postDropoffTime, @NonNull ImageView postDropoffTravelMode,
      @NonNull LinearLayout prePickupPanel, @NonNull TextView prePickupSummary,
      @NonNull TextView prePickupTime, @NonNull ImageView prePickupTravelMode,
      @NonNull TripPlannerPrimaryControlsView primaryControlsView, @NonNull MaterialButton request,
      @NonNull LinearLayout resultsLoaded, @NonNull RelativeLayout resultsLoading,
      @NonNull MaterialButton retry, @NonNull LinearLayout secondaryControls,
      @NonNull LinearLayout successPanel, @NonNull LinearLayout successPeek,
      @NonNull TextView summaryDropoffStop, @NonNull TextView summaryDropoffTime,
      @NonNull TextView summaryPickupStop, @NonNull TextView summaryPickupTime,
      @NonNull LinearLayout vias) {
    // No check runs here. The non-null guarantee rests entirely on bind, which is the only caller
    // of this private constructor.
    this.rootView = rootView;
    this.addPickupComment = addPickupComment;
    this.bottomCard = bottomCard;
    this.bottomFloatingButtons = bottomFloatingButtons;
    this.bottomSheet = bottomSheet;
    this.bottomSheetScrollContent = bottomSheetScrollContent;
    this.deletePickupComment = deletePickupComment;
    this.departAtButton = departAtButton;
    this.divider = divider;
    this.dropoffSummary = dropoffSummary;
    this.dropoffTime = dropoffTime;
    this.editPickupComment = editPickupComment;
    this.error = error;
    this.errorPanel = errorPanel;
    this.instructions = instructions;
    this.instructionsDivider = instructionsDivider;
    this.instructionsPanel = instructionsPanel;
    this.layersButton = layersButton;
    this.locationButton = locationButton;
    this.map = map;
    this.mapContainer = mapContainer;
    this.passengersButton = passengersButton;
    this.peek = peek;
    this.pickupComment = pickupComment;
    this.pickupCommentPanel = pickupCommentPanel;
    this.pickupSummary = pickupSummary;
    this.pickupTime = pickupTime;
    this.postDropoffPanel = postDropoffPanel;
    this.postDropoffSummary = postDropoffSummary;
    this.postDropoffTime = postDropoffTime;
    this.postDropoffTravelMode = postDropoffTravelMode;
    this.prePickupPanel = prePickupPanel;
    this.prePickupSummary = prePickupSummary;
    this.prePickupTime = prePickupTime;
    this.prePickupTravelMode = prePickupTravelMode;
    this.primaryControlsView = primaryControlsView;
    this.request = request;
    this.resultsLoaded = resultsLoaded;
    this.resultsLoading = resultsLoading;
    this.retry = retry;
    this.secondaryControls = secondaryControls;
    this.successPanel = successPanel;
    this.successPeek = successPeek;
    this.summaryDropoffStop = summaryDropoffStop;
    this.summaryDropoffTime = summaryDropoffTime;
    this.summaryPickupStop = summaryPickupStop;
    this.summaryPickupTime = summaryPickupTime;
    this.vias = vias;
  }

  /**
   * Returns the view handed to bind(), never the parent it may have been added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams. The caller's
   * container supplies them when the view is added.
   */
  @NonNull
  public static FragmentOnDemandDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not in any parent. A caller that adds getRoot() to a container must do
    // it itself, and the binding does not track whether that happened.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand. This way the inflater returns the
   * layout root rather than parent, and bind() searches the right tree. A non-null parent still
   * supplies the root's LayoutParams. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentOnDemandDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_demand_draft, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams the inflater generated from parent, and appends the view
      // after parent's existing children.
      parent.addView(root);
    }
    // bind runs after addView. If bind throws for a missing ID, the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view the caller inflated itself. The lookups search the children of rootView
   * and their descendants, so an ID carried by rootView itself is not found.
   */
  @NonNull
  public static FragmentOnDemandDraftBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID. The
    // block's only normal exit is the return, so reaching the code after it always means a view
    // was missing.
    missingId: {
      // The lookups run in field order. When several IDs are missing, the one reported belongs to
      // the alphabetically first field.
      id = R.id.add_pickup_comment;
      // The generic result is cast to MaterialButton on assignment. A view of another class under
      // this ID therefore throws ClassCastException here instead of taking the missing-ID path.
      MaterialButton addPickupComment = ViewBindings.findChildViewById(rootView, id);
      if (addPickupComment == null) {
        break missingId;
      }

      // Each step repeats one pattern: set id, look it up, break on null. Setting id before the
      // lookup is what lets the code after the block name the ID that failed.
      id = R.id.bottom_card;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_floating_buttons;
      LinearLayout bottomFloatingButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomFloatingButtons == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      MaterialCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_scroll_content;
      LinearLayout bottomSheetScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetScrollContent == null) {
        break missingId;
      }

      id = R.id.delete_pickup_comment;
      ImageButton deletePickupComment = ViewBindings.findChildViewById(rootView, id);
      if (deletePickupComment == null) {
        break missingId;
      }

      id = R.id.depart_at_button;
      MaterialButton departAtButton = ViewBindings.findChildViewById(rootView, id);
      if (departAtButton == null) {
        break missingId;
      }

      // The custom SafeAreaDivider class is checked the same way as the framework classes. The
      // view only has to be of that class or a subclass.
      id = R.id.divider;
      SafeAreaDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dropoff_summary;
      TextView dropoffSummary = ViewBindings.findChildViewById(rootView, id);
      if (dropoffSummary == null) {
        break missingId;
      }

      id = R.id.dropoff_time;
      TextView dropoffTime = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTime == null) {
        break missingId;
      }

      id = R.id.edit_pickup_comment;
      ImageButton editPickupComment = ViewBindings.findChildViewById(rootView, id);
      if (editPickupComment == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_panel;
      LinearLayout errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_divider;
      MaterialDivider instructionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (instructionsDivider == null) {
        break missingId;
      }

      id = R.id.instructions_panel;
      LinearLayout instructionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPanel == null) {
        break missingId;
      }

      id = R.id.layers_button;
      FloatingActionButton layersButton = ViewBindings.findChildViewById(rootView, id);
      if (layersButton == null) {
        break missingId;
      }

      id = R.id.location_button;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.map;
      // The container that OnDemandDraftFragment fills with its SupportMapFragment.
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // map and mapContainer are looked up separately. Finding one says nothing about the other.
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // A view under passengers_button that is not a PassengersButton fails at this assignment's
      // cast, as for every other lookup.
      id = R.id.passengers_button;
      PassengersButton passengersButton = ViewBindings.findChildViewById(rootView, id);
      if (passengersButton == null) {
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
      LinearLayout pickupCommentPanel = ViewBindings.findChildViewById(rootView, id);
      if (pickupCommentPanel == null) {
        break missingId;
      }

      id = R.id.pickup_summary;
      TextView pickupSummary = ViewBindings.findChildViewById(rootView, id);
      if (pickupSummary == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.post_dropoff_panel;
      LinearLayout postDropoffPanel = ViewBindings.findChildViewById(rootView, id);
      if (postDropoffPanel == null) {
        break missingId;
      }

      id = R.id.post_dropoff_summary;
      TextView postDropoffSummary = ViewBindings.findChildViewById(rootView, id);
      if (postDropoffSummary == null) {
        break missingId;
      }

      id = R.id.post_dropoff_time;
      TextView postDropoffTime = ViewBindings.findChildViewById(rootView, id);
      if (postDropoffTime == null) {
        break missingId;
      }

      id = R.id.post_dropoff_travel_mode;
      ImageView postDropoffTravelMode = ViewBindings.findChildViewById(rootView, id);
      if (postDropoffTravelMode == null) {
        break missingId;
      }

      id = R.id.pre_pickup_panel;
      LinearLayout prePickupPanel = ViewBindings.findChildViewById(rootView, id);
      if (prePickupPanel == null) {
        break missingId;
      }

      id = R.id.pre_pickup_summary;
      TextView prePickupSummary = ViewBindings.findChildViewById(rootView, id);
      if (prePickupSummary == null) {
        break missingId;
      }

      id = R.id.pre_pickup_time;
      TextView prePickupTime = ViewBindings.findChildViewById(rootView, id);
      if (prePickupTime == null) {
        break missingId;
      }

      id = R.id.pre_pickup_travel_mode;
      ImageView prePickupTravelMode = ViewBindings.findChildViewById(rootView, id);
      if (prePickupTravelMode == null) {
        break missingId;
      }

      id = R.id.primary_controls_view;
      TripPlannerPrimaryControlsView primaryControlsView =
          ViewBindings.findChildViewById(rootView, id);
      if (primaryControlsView == null) {
        break missingId;
      }

      id = R.id.request;
      MaterialButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.results_loaded;
      LinearLayout resultsLoaded = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoaded == null) {
        break missingId;
      }

      // The one RelativeLayout lookup. If the layout turns results_loading into another ViewGroup,
      // this cast fails.
      id = R.id.results_loading;
      RelativeLayout resultsLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoading == null) {
        break missingId;
      }

      // Example: if every view exists except R.id.retry, the 38 lookups before it succeed. id
      // holds R.id.retry when the break runs, and the 8 lookups after it never happen.
      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.secondary_controls;
      LinearLayout secondaryControls = ViewBindings.findChildViewById(rootView, id);
      if (secondaryControls == null) {
        break missingId;
      }

      id = R.id.success_panel;
      LinearLayout successPanel = ViewBindings.findChildViewById(rootView, id);
      if (successPanel == null) {
        break missingId;
      }

      id = R.id.success_peek;
      LinearLayout successPeek = ViewBindings.findChildViewById(rootView, id);
      if (successPeek == null) {
        break missingId;
      }

      id = R.id.summary_dropoff_stop;
      TextView summaryDropoffStop = ViewBindings.findChildViewById(rootView, id);
      if (summaryDropoffStop == null) {
        break missingId;
      }

      id = R.id.summary_dropoff_time;
      TextView summaryDropoffTime = ViewBindings.findChildViewById(rootView, id);
      if (summaryDropoffTime == null) {
        break missingId;
      }

      id = R.id.summary_pickup_stop;
      TextView summaryPickupStop = ViewBindings.findChildViewById(rootView, id);
      if (summaryPickupStop == null) {
        break missingId;
      }

      id = R.id.summary_pickup_time;
      TextView summaryPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (summaryPickupTime == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local is non-null and the constructor call
      // below is reached.
      id = R.id.vias;
      LinearLayout vias = ViewBindings.findChildViewById(rootView, id);
      if (vias == null) {
        break missingId;
      }

      // The root itself is never looked up. A layout whose root is not a CoordinatorLayout fails
      // here with ClassCastException even when every child was found.
      return new FragmentOnDemandDraftBinding((CoordinatorLayout) rootView, addPickupComment,
          bottomCard, bottomFloatingButtons, bottomSheet, bottomSheetScrollContent,
          deletePickupComment, departAtButton, divider, dropoffSummary, dropoffTime,
          editPickupComment, error, errorPanel, instructions, instructionsDivider,
          instructionsPanel, layersButton, locationButton, map, mapContainer, passengersButton,
          peek, pickupComment, pickupCommentPanel, pickupSummary, pickupTime, postDropoffPanel,
          postDropoffSummary, postDropoffTime, postDropoffTravelMode, prePickupPanel,
          prePickupSummary, prePickupTime, prePickupTravelMode, primaryControlsView, request,
          resultsLoaded, resultsLoading, retry, secondaryControls, successPanel, successPeek,
          summaryDropoffStop, summaryDropoffTime, summaryPickupStop, summaryPickupTime, vias);
    }
    // getResourceName yields the full "package:type/entry" form, so the message ends with, for
    // example, ":id/retry".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these IDs fails on its first bind, when the screen is created,
    // rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
