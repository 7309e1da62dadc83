/*
 * Shows one DenormalizedPointOfInterest from the activity-scoped ExploreViewModel as a
 * bottom-sheet card and opens the trip planner toward it. onCreate injects the factory first and
 * then fetches the model. onCreateView wires the buttons and hides every panel the card never
 * fills or fills only later. Between onStart and onStop, each back-stack detail emission triggers
 * render, which goes through pointOfInterest() and draws the name, address and joined category
 * names only when the detail matches the top of the back stack. A one-time layout listener reports
 * the first layout to the parent sheet, and planTo rebuilds its intent from the same lookup.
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

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.models.DenormalizedPointOfInterest;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.TripPlannerActivity;
import com.dorleno.android.rider.databinding.FragmentPoiCardBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.PointOfInterest;
import com.dorleno.common.models.PointOfInterestCategory;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Either;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The card of a point of interest on the home screen: its name, street address and categories,
 * and a trip planned to it.
 */
public class PoiCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  @Inject BaseUrlInterceptor baseUrlInterceptor;
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentPoiCardBinding viewBinding;
  private ExploreViewModel model;
  /**
   * Set only when the parent fragment implements BottomSheetListener; for any other parent it
   * stays null and onGlobalLayout then notifies nobody.
   */
  private BottomSheetListener bottomSheetListener;
  /**
   * An already disposed placeholder, so onStop can dispose it without a null check.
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
    // Scoped to the activity, so other fragments of that activity get this same ExploreViewModel;
    // it relies on modelFactory, set by the injection just above.
    model = ViewModelProviders.of(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentPoiCardBinding.inflate(inflater, container, false);

    // Back to the filtered list when the point of interest was picked from one.
    viewBinding.closeButton.setOnClickListener(v -> model.popBackStackToFilter());

    viewBinding.planTo.setOnClickListener(v -> planTo());

    ViewExtKt.applyPeekInsets(viewBinding.peek);
    ViewExtKt.applyCellInsets(viewBinding.addressPanelContent);
    ViewExtKt.applyCellInsets(viewBinding.descriptionPanelContent);
    ViewExtKt.applyCellInsets(viewBinding.categoriesPanelContent);

    // A point of interest carries no description, photos, web address or payment.
    viewBinding.descriptionPanel.setVisibility(View.GONE);
    viewBinding.photoPanel.setVisibility(View.GONE);
    viewBinding.url.setVisibility(View.GONE);
    viewBinding.pay.setVisibility(View.GONE);

    // Hidden now and shown by render only when there is content, so the card never offers a plan
    // button before a point of interest is known.
    viewBinding.planTo.setVisibility(View.GONE);
    viewBinding.addressPanel.setVisibility(View.GONE);
    viewBinding.categoriesPanel.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // render ignores the emitted value and reads the model again, so the card always reflects the
    // current back stack together with its detail.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // Added on every start; onGlobalLayout unregisters it after the first pass, so the parent is
    // told once per start.
    requireView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();

    // Also unregistered here in case no layout pass came before onStop.
    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removing before notifying keeps the parent from being called again on each later layout.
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

  /** The detail, when it is the point of interest on top of the back stack. */
  private Optional<DenormalizedPointOfInterest> pointOfInterest() {
    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

    // The first back-stack element must be a DenormalizedPointOfInterest equal to the detail's
    // content. With back stack [A, B] and detail content A, the card shows A; with detail content
    // B, left over from before A was pushed, this returns absent.
    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof DenormalizedPointOfInterest) ||
        backStackDetail == null || !backStackDetail.hasContent() ||
        !model.getBackStack().getValue().get(0).equals(backStackDetail.getContent())) {
      return Optional.absent();
    }

    return Optional.of((DenormalizedPointOfInterest) backStackDetail.getContent());
  }

  private void render() {
    Optional<DenormalizedPointOfInterest> content = pointOfInterest();

    // The detail is the key itself, so there is nothing to load; while loading or on error the
    // card keeps what it shows.
    if (!content.isPresent()) {
      return;
    }

    // The embedded PointOfInterest supplies the name, address and location, while the wrapper
    // supplies the categories.
    PointOfInterest pointOfInterest = content.get().getPointOfInterest();

    viewBinding.title.setText(pointOfInterest.getName());

    String streetAddress = pointOfInterest.getStreetAddress().trim();
    viewBinding.streetAddress.setText(streetAddress);
    // An address that trims to empty, or that Utils.isLatLng accepts, hides the panel, though the
    // trimmed text is still set on the view.
    viewBinding.addressPanel.setVisibility(!streetAddress.isEmpty() && !Utils.isLatLng(streetAddress) ? View.VISIBLE : View.GONE);

    List<String> categoryNames = Lists.newArrayList();
    for (PointOfInterestCategory category : content.get().getCategories()) {
      categoryNames.add(category.getName());
    }
    // Names keep the wrapper's order: categories named Park and Museum give the text "Park,
    // Museum", and no categories hide the panel.
    viewBinding.categories.setText(Joiner.on(", ").join(categoryNames));
    viewBinding.categoriesPanel.setVisibility(categoryNames.isEmpty() ? View.GONE : View.VISIBLE);

    viewBinding.planTo.setContentDescription(getString(R.string.label_plan_trip_to, pointOfInterest.getName()));
    viewBinding.planTo.setVisibility(View.VISIBLE);
  }

  /** The trip planner to the point of interest, from the current location when it is known. */
  private void planTo() {
    Optional<DenormalizedPointOfInterest> content = pointOfInterest();
    if (!content.isPresent()) {
      return;
    }
    PointOfInterest pointOfInterest = content.get().getPointOfInterest();

    Intent intent = new Intent(getActivity(), TripPlannerActivity.class);
    intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());

    // Without a known current location the intent has no FROM or CURRENT_LOCATION, only TO.
    if (model.getCurrentLocation().getValue().hasContent()) {
      intent.putExtra("CURRENT_LOCATION", (Serializable) model.getCurrentLocation().getValue().getContent());
      intent.putExtra("FROM", Either.<CurrentLocation, PlanLocation>left(new CurrentLocation()));
    }

    // The destination takes the untrimmed street address and an absent UUID.
    intent.putExtra("TO", Either.<CurrentLocation, PlanLocation>right(
        new PlanLocation(pointOfInterest.getLocation(), pointOfInterest.getName(),
            Optional.of(pointOfInterest.getStreetAddress()), Optional.<UUID>absent())));

    startActivity(intent);
  }
}
