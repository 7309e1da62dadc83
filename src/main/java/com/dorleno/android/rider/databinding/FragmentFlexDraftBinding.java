/*
 * Inflates the fragment_flex_draft layout and gives callers typed, non-null handles to its root
 * RelativeLayout and 28 child views. Both inflate overloads lead into bind. Bind resolves each
 * child by ID in a fixed order and calls the private constructor only after that, so an instance
 * exists only when every view was found. A missing view stops binding with a NullPointerException
 * that names the first absent ID. A view of the wrong class fails earlier, with a
 * ClassCastException at its lookup. The fields are final and assigned once, so a binding stays
 * tied to the view tree it was built from.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.PassengersButton;
import com.dorleno.android.rider.views.TripPlannerPrimaryControlsView;

public final class FragmentFlexDraftBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Bind fills it by casting the view passed in, so
   * that view itself must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final MaterialButton departAtButton;

  @NonNull
  public final TextView error;

  /**
   * The first-leg fields through firstLegTo and the second-leg fields from secondLegError onward
   * come in matching pairs of the same view types. Each is looked up under its own first_leg_ or
   * second_leg_ ID.
   */
  @NonNull
  public final TextView firstLegError;

  @NonNull
  public final ImageButton firstLegFavoritePlanButton;

  @NonNull
  public final TextView firstLegFrom;

  @NonNull
  public final LinearLayout firstLegOptions;

  @NonNull
  public final MaterialCardView firstLegPanel;

  @NonNull
  public final LinearLayout firstLegSummary;

  @NonNull
  public final TextView firstLegTo;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout legs;

  /**
   * These are declared with app-specific view classes, so the elements at passengers_button and
   * primary_controls_view must be those classes or subclasses. A plain widget there makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PassengersButton passengersButton;

  @NonNull
  public final TripPlannerPrimaryControlsView primaryControlsView;

  @NonNull
  public final MaterialButton request;

  @NonNull
  public final LinearLayout resultsLoaded;

  @NonNull
  public final RelativeLayout resultsLoading;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final MaterialButton roundTripButton;

  @NonNull
  public final TextView secondLegError;

  @NonNull
  public final ImageButton secondLegFavoritePlanButton;

  @NonNull
  public final TextView secondLegFrom;

  @NonNull
  public final LinearLayout secondLegOptions;

  @NonNull
  public final MaterialCardView secondLegPanel;

  @NonNull
  public final LinearLayout secondLegSummary;

  @NonNull
  public final TextView secondLegTo;

  @NonNull
  public final LinearLayout secondaryControls;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it is non-null. The arguments follow the same order as the lookups there.
   */
  private FragmentFlexDraftBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull MaterialButton departAtButton, @NonNull TextView error,
      @NonNull TextView firstLegError, @NonNull ImageButton firstLegFavoritePlanButton,
      @NonNull TextView firstLegFrom, @NonNull LinearLayout firstLegOptions,
      @NonNull MaterialCardView firstLegPanel, @NonNull LinearLayout firstLegSummary,
      @NonNull TextView firstLegTo, @NonNull TextView instructions, @NonNull LinearLayout legs,
      @NonNull PassengersButton passengersButton,
      @NonNull TripPlannerPrimaryControlsView primaryControlsView, @NonNull MaterialButton request,
      @NonNull LinearLayout resultsLoaded, @NonNull RelativeLayout resultsLoading,
      @NonNull MaterialButton retry, @NonNull MaterialButton roundTripButton,
      @NonNull TextView secondLegError, @NonNull ImageButton secondLegFavoritePlanButton,
      @NonNull TextView secondLegFrom, @NonNull LinearLayout secondLegOptions,
      @NonNull MaterialCardView secondLegPanel, @NonNull LinearLayout secondLegSummary,
      @NonNull TextView secondLegTo, @NonNull LinearLayout secondaryControls) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.departAtButton = departAtButton;
    this.error = error;
    this.firstLegError = firstLegError;
    this.firstLegFavoritePlanButton = firstLegFavoritePlanButton;
    this.firstLegFrom = firstLegFrom;
    this.firstLegOptions = firstLegOptions;
    this.firstLegPanel = firstLegPanel;
    this.firstLegSummary = firstLegSummary;
    this.firstLegTo = firstLegTo;
    this.instructions = instructions;
    this.legs = legs;
    this.passengersButton = passengersButton;
    this.primaryControlsView = primaryControlsView;
    this.request = request;
    this.resultsLoaded = resultsLoaded;
    this.resultsLoading = resultsLoading;
    this.retry = retry;
    this.roundTripButton = roundTripButton;
    this.secondLegError = secondLegError;
    this.secondLegFavoritePlanButton = secondLegFavoritePlanButton;
    this.secondLegFrom = secondLegFrom;
    this.secondLegOptions = secondLegOptions;
    this.secondLegPanel = secondLegPanel;
    this.secondLegSummary = secondLegSummary;
    this.secondLegTo = secondLegTo;
    this.secondaryControls = secondaryControls;
  }

  /**
   * Returns the root captured at bind time, typed as RelativeLayout rather than the plain View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent the inflater has no container to take layout
   * parameters from, and nothing is added anywhere, so the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentFlexDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the result is always
    // the layout's own root rather than the parent, and bind receives the right view. A parent,
    // when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_flex_draft, parent, false);
    // Attaching is done by hand afterwards. A true attachToParent with a null parent throws
    // NullPointerException here, so callers that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexDraftBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its resource ID in id before searching. A break therefore leaves id
    // pointing at the view that was not found, and execution drops to the error path below the
    // block.
    missingId: {
      id = R.id.bottom_card;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the ID. Its generic result is cast to the local's type at assignment, so a view of another
      // class fails here with ClassCastException instead of breaking out.
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.depart_at_button;
      MaterialButton departAtButton = ViewBindings.findChildViewById(rootView, id);
      if (departAtButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.first_leg_error;
      TextView firstLegError = ViewBindings.findChildViewById(rootView, id);
      if (firstLegError == null) {
        break missingId;
      }

      id = R.id.first_leg_favorite_plan_button;
      ImageButton firstLegFavoritePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (firstLegFavoritePlanButton == null) {
        break missingId;
      }

      id = R.id.first_leg_from;
      TextView firstLegFrom = ViewBindings.findChildViewById(rootView, id);
      if (firstLegFrom == null) {
        break missingId;
      }

      id = R.id.first_leg_options;
      LinearLayout firstLegOptions = ViewBindings.findChildViewById(rootView, id);
      if (firstLegOptions == null) {
        break missingId;
      }

      id = R.id.first_leg_panel;
      MaterialCardView firstLegPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstLegPanel == null) {
        break missingId;
      }

      id = R.id.first_leg_summary;
      LinearLayout firstLegSummary = ViewBindings.findChildViewById(rootView, id);
      if (firstLegSummary == null) {
        break missingId;
      }

      id = R.id.first_leg_to;
      TextView firstLegTo = ViewBindings.findChildViewById(rootView, id);
      if (firstLegTo == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.legs;
      LinearLayout legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.passengers_button;
      PassengersButton passengersButton = ViewBindings.findChildViewById(rootView, id);
      if (passengersButton == null) {
        break missingId;
      }

      id = R.id.primary_controls_view;
      TripPlannerPrimaryControlsView primaryControlsView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.results_loading;
      RelativeLayout resultsLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoading == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.round_trip_button;
      MaterialButton roundTripButton = ViewBindings.findChildViewById(rootView, id);
      if (roundTripButton == null) {
        break missingId;
      }

      id = R.id.second_leg_error;
      TextView secondLegError = ViewBindings.findChildViewById(rootView, id);
      if (secondLegError == null) {
        break missingId;
      }

      id = R.id.second_leg_favorite_plan_button;
      ImageButton secondLegFavoritePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (secondLegFavoritePlanButton == null) {
        break missingId;
      }

      id = R.id.second_leg_from;
      TextView secondLegFrom = ViewBindings.findChildViewById(rootView, id);
      if (secondLegFrom == null) {
        break missingId;
      }

      id = R.id.second_leg_options;
      LinearLayout secondLegOptions = ViewBindings.findChildViewById(rootView, id);
      if (secondLegOptions == null) {
        break missingId;
      }

      id = R.id.second_leg_panel;
      MaterialCardView secondLegPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondLegPanel == null) {
        break missingId;
      }

      id = R.id.second_leg_summary;
      LinearLayout secondLegSummary = ViewBindings.findChildViewById(rootView, id);
      if (secondLegSummary == null) {
        break missingId;
      }

      id = R.id.second_leg_to;
      TextView secondLegTo = ViewBindings.findChildViewById(rootView, id);
      if (secondLegTo == null) {
        break missingId;
      }

      // This lookup is last in the order. When several views are absent, the one reported is
      // whichever comes earliest in this sequence, and secondary_controls is reported only if all
      // lookups before it succeeded.
      id = R.id.secondary_controls;
      LinearLayout secondaryControls = ViewBindings.findChildViewById(rootView, id);
      if (secondaryControls == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the bound view itself to be a
      // RelativeLayout, otherwise it throws ClassCastException even though every child was
      // present.
      return new FragmentFlexDraftBinding((RelativeLayout) rootView, bottomCard, bottomCardContent,
          departAtButton, error, firstLegError, firstLegFavoritePlanButton, firstLegFrom,
          firstLegOptions, firstLegPanel, firstLegSummary, firstLegTo, instructions, legs,
          passengersButton, primaryControlsView, request, resultsLoaded, resultsLoading, retry,
          roundTripButton, secondLegError, secondLegFavoritePlanButton, secondLegFrom,
          secondLegOptions, secondLegPanel, secondLegSummary, secondLegTo, secondaryControls);
    }
    // Converts the numeric ID left in id into its resource name in package:type/entry form. For
    // example, if first_leg_to is the first absent view, the message ends with id/first_leg_to
    // after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the non-null promise of the fields. Callers get a
    // failure at bind time instead of a null view later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
