/*
 * Shows the bike station held by the shared ExploreViewModel as a bottom-sheet card. onCreate
 * injects the fields and gets the model scoped to the activity. onCreateView wires back and close
 * to popBackStack. Between onStart and onStop, every emission of the back-stack detail stream
 * triggers render(), which reads the model's current values. A global-layout listener that runs
 * once tells the parent BottomSheetListener that the card has been laid out, and fade() sets the
 * alpha of the count lines.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentBikeStationCardBinding;
import com.dorleno.android.rider.models.DenormalizedBikeStation;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * A bike station from the map or the nearby bikes list: its name. The station model carries no
 * bike or dock counts, so those lines stay hidden.
 */
public class BikeStationCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * These are set by RiderComponent.inject in onCreate, so they are null in onAttach.
   */
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentBikeStationCardBinding viewBinding;
  private ExploreViewModel model;
  private BottomSheetListener bottomSheetListener;
  /**
   * Starts as an already-disposed object, so onStop always has something to dispose, even before a
   * subscription exists.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // Only a parent fragment that implements BottomSheetListener receives layout callbacks;
    // otherwise the field stays null and onGlobalLayout skips the call.
    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // Because the provider is scoped to the activity, every fragment in that activity that asks
    // for ExploreViewModel gets the same instance and the same back stack.
    model = new ViewModelProvider(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentBikeStationCardBinding.inflate(inflater, container, false);

    // Back and close both pop one entry; render shows the back button only when more than one
    // entry exists.
    viewBinding.backButton.setOnClickListener(v -> model.popBackStack());
    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    ViewExtKt.applyPeekInsets(viewBinding.peek);

    // These lines are hidden once here, and render never makes them visible again.
    viewBinding.bikesAvailable.setVisibility(View.GONE);
    viewBinding.docksAvailable.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The emitted value is ignored; render reads the back stack and detail straight from the
    // model.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // Added on every start; it is removed after the first layout pass in onGlobalLayout, or in
    // onStop if no layout happened.
    getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();

    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removing the listener first means the parent hears about layout only once per start, not on
    // every later layout pass.
    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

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
    // The amount is used directly as alpha, so 0 makes the lines transparent and 1 makes them
    // opaque.
    viewBinding.bikesAvailable.setAlpha(amount);
    viewBinding.docksAvailable.setAlpha(amount);
  }

  private void render() {
    // The card renders only when the first back-stack entry is a station; in any other case it
    // returns and leaves its views as they were.
    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof DenormalizedBikeStation)) {
      return;
    }

    // For example, a stack of two entries shows the back button, and a stack holding only the
    // station hides it.
    viewBinding.backButton.setVisibility(model.getBackStack().getValue().size() > 1 ? View.VISIBLE : View.GONE);

    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

    // The station is its own detail; while loading or after an error the last one shown stays.
    if (backStackDetail.hasContent() && !backStackDetail.isLoading() && backStackDetail.getContent() instanceof DenormalizedBikeStation) {
      DenormalizedBikeStation station = (DenormalizedBikeStation) backStackDetail.getContent();

      viewBinding.name.setText(station.getStation().getName());
    }
  }
}
