/*
 * Shows the dockless bike held by the shared ExploreViewModel as a bottom-sheet card. onCreate
 * injects the fields and gets the model scoped to the activity. onCreateView wires back and close
 * to popBackStack and hides the panels this card has no data for. From onStart to onStop, each
 * back-stack detail emission calls render(). A layout listener that runs once tells a
 * BottomSheetListener parent that the card is laid out, and fade() sets the alpha of three of the
 * panels.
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
import com.dorleno.android.rider.databinding.FragmentDocklessBikeCardBinding;
import com.dorleno.android.rider.models.DenormalizedDocklessBike;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * A dockless bike from the map or the nearby bikes list: its id and system. The bike model carries
 * no battery, GPS or refresh times, so those panels stay hidden.
 */
public class DocklessBikeCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * These are null until RiderComponent.inject runs in onCreate.
   */
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentDocklessBikeCardBinding viewBinding;
  private ExploreViewModel model;
  private BottomSheetListener bottomSheetListener;
  /**
   * Begins already disposed, so onStop can call dispose() even before any subscription exists.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // Only a parent fragment that implements BottomSheetListener is stored; without one,
    // onGlobalLayout tells no one.
    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // Scoped to the activity, so this card shares its ExploreViewModel and back stack with the
    // other fragments of that activity.
    model = new ViewModelProvider(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentDocklessBikeCardBinding.inflate(inflater, container, false);

    // Both buttons pop one back-stack entry; render shows back only when more than one entry
    // exists.
    viewBinding.backButton.setOnClickListener(v -> model.popBackStack());
    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    ViewExtKt.applyPeekInsets(viewBinding.peek);

    // The panels are hidden once here, and render never makes them visible again.
    viewBinding.batteryPanel.setVisibility(View.GONE);
    viewBinding.lastGpsPanel.setVisibility(View.GONE);
    viewBinding.lastRefreshedPanel.setVisibility(View.GONE);
    viewBinding.debugPanel.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The emitted value is not used; render reads the current back stack and detail from the
    // model.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // The listener is removed either after the first layout pass or in onStop, whichever comes
    // first.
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
    // Removing the listener before notifying means the parent is called only once per start.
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
    // The amount becomes the alpha of three panels; debugPanel is not faded.
    viewBinding.batteryPanel.setAlpha(amount);
    viewBinding.lastGpsPanel.setAlpha(amount);
    viewBinding.lastRefreshedPanel.setAlpha(amount);
  }

  private void render() {
    // The card renders only when the first back-stack entry is a dockless bike; otherwise it
    // returns and leaves its views as they were.
    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof DenormalizedDocklessBike)) {
      return;
    }

    // For example, two entries on the stack show back, and one entry hides it.
    viewBinding.backButton.setVisibility(model.getBackStack().getValue().size() > 1 ? View.VISIBLE : View.GONE);

    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

    // The bike is its own detail; while loading or after an error the last one shown stays.
    if (backStackDetail.hasContent() && !backStackDetail.isLoading() && backStackDetail.getContent() instanceof DenormalizedDocklessBike) {
      DenormalizedDocklessBike bike = (DenormalizedDocklessBike) backStackDetail.getContent();

      // The name field shows the bike id and the system field shows the system name; both are
      // replaced only when fresh content arrives.
      viewBinding.name.setText(bike.getBike().getBikeId());
      viewBinding.system.setText(bike.getSystem().getName());
    }
  }
}
