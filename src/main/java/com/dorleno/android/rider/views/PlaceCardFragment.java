/*
 * Shows a PlaceResult from the shared ExploreViewModel as a bottom-sheet card and starts the trip
 * planner toward it. onCreate injects the fields and then fetches the activity-scoped model.
 * onCreateView wires the buttons and hides the address panel and plan button until data arrives.
 * From onStart to onStop, a subscription to the back-stack detail calls render, which reads the
 * model again through place() and fills the card only when the detail matches the top of the back
 * stack. A one-shot global layout listener tells the parent BottomSheetListener once the view is
 * laid out, and planTo builds its intent from the same place() lookup.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.models.Lce;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.TripPlannerActivity;
import com.dorleno.android.rider.databinding.FragmentPlaceCardBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Either;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The card of a place on the home screen: its name and street address, and a trip planned to it.
 */
public class PlaceCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentPlaceCardBinding viewBinding;
  private ExploreViewModel model;
  /**
   * Set in onAttach only when the parent fragment implements BottomSheetListener; for any other
   * parent it stays null and onGlobalLayout notifies nobody.
   */
  private BottomSheetListener bottomSheetListener;
  /**
   * Starts as an already disposed Disposable, so the field is never null before onStart assigns
   * the real subscription.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // Keyed by the activity, so every fragment of that activity asking for ExploreViewModel gets
    // this same instance and its back stack; modelFactory must already be injected, hence the line
    // above.
    model = ViewModelProviders.of(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentPlaceCardBinding.inflate(inflater, container, false);

    // Closing only pops the shared back stack in the model; nothing in this class removes the card
    // itself.
    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    viewBinding.planTo.setOnClickListener(v -> planTo());

    ViewExtKt.applyPeekInsets(viewBinding.peek);
    ViewExtKt.applyCellInsets(viewBinding.addressPanelContent);
    ViewExtKt.applyCellInsets(viewBinding.descriptionPanelContent);

    // A place carries only a name, an address and a location.
    viewBinding.descriptionPanel.setVisibility(View.GONE);

    // Both stay hidden until render finds a matching place, so an empty card never offers a plan
    // button or a blank address.
    viewBinding.planTo.setVisibility(View.GONE);
    viewBinding.addressPanel.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The emitted value is ignored: render rereads both the back stack and its detail, so any
    // emission refreshes the card from the model's current state.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // Registered on each start so the parent hears about the first layout after every restart;
    // onGlobalLayout unregisters it after one call.
    requireView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();

    // Also unregistered here for the case where no layout pass happened between onStart and
    // onStop.
    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removed before notifying, so the parent is called once per registration rather than on every
    // later layout pass.
    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

    if (bottomSheetListener != null) {
      bottomSheetListener.onFragmentLaidOut(this);
    }
  }

  @Override
  public View getPeekView() {
    return viewBinding.peek;
  }

  @Override
  public void fade(float amount) {
    viewBinding.separator.setAlpha(amount);
    viewBinding.scrollView.setAlpha(amount);
  }

  /** The detail, when it is the place on top of the back stack. */
  private Optional<PlaceResult> place() {
    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

    // Absent unless the back stack is non-empty, its first element is a PlaceResult, the detail
    // holds content and that content equals the first element. For example, with back stack [P1]
    // and detail content P0 left over from an earlier entry, the equality test fails and nothing
    // is shown.
    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof PlaceResult) ||
        backStackDetail == null || !backStackDetail.hasContent() ||
        !model.getBackStack().getValue().get(0).equals(backStackDetail.getContent())) {
      return Optional.absent();
    }

    return Optional.of((PlaceResult) backStackDetail.getContent());
  }

  private void render() {
    Optional<PlaceResult> content = place();

    // The detail is the key itself, so there is nothing to load; while loading or on error the
    // card keeps what it shows.
    if (!content.isPresent()) {
      return;
    }

    PlaceResult place = content.get();

    viewBinding.title.setText(place.getPlaceName());

    String streetAddress = place.getPlaceAddress().trim();
    viewBinding.streetAddress.setText(streetAddress);
    // The trimmed text is always set, but the panel shows only when it is non-empty and
    // Utils.isLatLng rejects it; an address of three spaces trims to empty and hides the panel.
    viewBinding.addressPanel.setVisibility(!streetAddress.isEmpty() && !Utils.isLatLng(streetAddress) ? View.VISIBLE : View.GONE);

    viewBinding.planTo.setContentDescription(getString(R.string.label_plan_trip_to, place.getPlaceName()));
    viewBinding.planTo.setVisibility(View.VISIBLE);
  }

  /** The trip planner to the place, from the current location when it is known. */
  private void planTo() {
    Optional<PlaceResult> content = place();
    if (!content.isPresent()) {
      return;
    }
    PlaceResult place = content.get();

    Intent intent = new Intent(getActivity(), TripPlannerActivity.class);
    intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());

    // FROM and CURRENT_LOCATION are added only when the model has a current location; otherwise
    // the intent carries TO alone.
    if (model.getCurrentLocation().getValue().hasContent()) {
      intent.putExtra("CURRENT_LOCATION", (Serializable) model.getCurrentLocation().getValue().getContent());
      intent.putExtra("FROM", Either.<CurrentLocation, PlanLocation>left(new CurrentLocation()));
    }

    // The destination uses the place's address as stored, without the trim applied for display,
    // and an absent UUID.
    intent.putExtra("TO", Either.<CurrentLocation, PlanLocation>right(
        new PlanLocation(place.getPlaceLocation(), place.getPlaceName(),
            Optional.of(place.getPlaceAddress()), Optional.<UUID>absent())));

    startActivity(intent);
  }
}
