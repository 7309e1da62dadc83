/*
 * Bottom-sheet card for a stop on a ride, driven by the activity-scoped ExploreViewModel's back
 * stack and its loaded detail. Between onStart and onStop it re-renders on each emission of the
 * back-stack detail. It shows progress while loading, and once the detail matches the back stack's
 * top key it shows the stop, route, status line, stop icons and the StopOnRideView. The first
 * layout after each start is reported to a parent that implements BottomSheetListener. Buttons in
 * the StopOnRideView lead to reserve, viewReservation and photos, each of which re-reads the
 * current detail before starting an activity.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.squareup.otto.Bus;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.PhotoGalleryActivity;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.ReservationPlanActivity;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentStopOnRideCardBinding;
import com.dorleno.android.rider.models.DenormalizedFixedRouteReservationTemplate;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.StopOnRideDetail;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.RideState;
import com.dorleno.common.models.StopOnRideKey;
import com.dorleno.common.models.StopUsedBy;
import com.dorleno.common.models.V2StopStatus;
import com.dorleno.common.reservations.FixedRouteReservationTemplate;
import com.dorleno.common.utils.TimeZones;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Date;

import javax.inject.Inject;

/**
 * The card of a StopOnRideKey on the home screen: the stop, the ride's route and status there in
 * the peek, the ride's stops below.
 */
public class StopOnRideCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Package-visible so the members injector in this package can assign them; they stay null until
   * onCreate runs the injection.
   */
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject ObjectMapper objectMapper;
  @Inject Bus bus;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentStopOnRideCardBinding viewBinding;
  private ExploreViewModel model;
  /**
   * Null when the parent fragment is not a BottomSheetListener; layouts are then never reported.
   */
  private BottomSheetListener bottomSheetListener;
  /**
   * Starts out disposed, so onStop can dispose it even if nothing was ever subscribed.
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
    // Scoped to the activity, so this card shares back stack and detail with anything else that
    // gets ExploreViewModel from the same activity.
    model = ViewModelProviders.of(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Not attached here, because the fragment manager adds the returned root itself.
    viewBinding = FragmentStopOnRideCardBinding.inflate(inflater, container, false);

    // Closing pops the model's back stack rather than removing the fragment directly.
    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    viewBinding.stopOnRide.setPresenter(new StopOnRideView.Presenter() {
      @Override
      public void onViewReservation() {
        viewReservation();
      }

      @Override
      public void onReserve() {
        reserve();
      }

      @Override
      public void onPhotos() {
        photos();
      }

      @Override
      public void onEditRouteSubscription() {
        // the card does not show this button
      }
    });

    ViewExtKt.applyPeekInsets(viewBinding.peek);

    // Pads the scroll content by the bottom system-bar or cutout inset, then consumes that amount
    // so descendants do not apply it a second time.
    ViewCompat.setOnApplyWindowInsetsListener(viewBinding.scrollContent, (root, windowInsets) -> {
      Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
      viewBinding.scrollContent.setPadding(0, 0, 0, systemInsets.bottom);
      return windowInsets.inset(0, 0, 0, systemInsets.bottom);
    });

    // Hidden until render finds a matching detail.
    viewBinding.loaded.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Each emission only triggers render, which ignores the emitted value and re-reads the model,
    // so back stack and detail are read together.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // Registered again on every start and removed after its first callback, so the parent hears of
    // the first layout after each start.
    requireView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    // Stops rendering while the fragment is not started, even though the view may still exist.
    backStackDetailSubscription.dispose();

    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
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
    // Only the separator and the scroll body fade; the peek keeps its alpha.
    viewBinding.separator.setAlpha(amount);
    viewBinding.scrollView.setAlpha(amount);
  }

  /** The detail, when it is the one of the back stack's top key. */
  private Optional<StopOnRideDetail> detail() {
    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

    // Absent when the back stack is empty, its top (index 0) is not a StopOnRideKey, or the detail
    // is missing, has no content yet, or is of another type.
    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof StopOnRideKey) ||
        backStackDetail == null || !backStackDetail.hasContent() ||
        !(backStackDetail.getContent() instanceof StopOnRideDetail)) {
      return Optional.absent();
    }

    StopOnRideDetail detail = (StopOnRideDetail) backStackDetail.getContent();
    // Even a StopOnRideDetail is dropped unless its own key equals the top key, which rules out a
    // detail loaded for an earlier top key.
    return detail.getKey().equals(model.getBackStack().getValue().get(0)) ? Optional.of(detail) : Optional.absent();
  }

  private void render() {
    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();
    Optional<StopOnRideDetail> content = detail();

    // Loading is checked before content, so a reload hides the previous card behind the progress
    // bar.
    if (backStackDetail.isLoading()) {
      viewBinding.progressBar.setVisibility(View.VISIBLE);
      viewBinding.loaded.setVisibility(View.GONE);
    } else if (content.isPresent()) {
      StopOnRideDetail detail = content.get();

      viewBinding.title.setText(detail.getStop().getDisplayName());
      viewBinding.routeName.setText(detail.getRoute().getDisplayName());
      viewBinding.routeIcon.setColorFilter(detail.getRoute().getColor().toArgbInt(255));
      viewBinding.status.setText(status(detail));

      // The on-demand icon needs all three: an on-demand ride class, that class enabled, and the
      // stop marked as used by on demand.
      boolean onDemandEnabled = detail.getOnDemandRideClass().isPresent() &&
          detail.getOnDemandRideClass().get().isEnabled() &&
          detail.getStop().getUsage().contains(StopUsedBy.USED_BY_ON_DEMAND);
      viewBinding.onDemandIcon.setVisibility(onDemandEnabled ? View.VISIBLE : View.GONE);
      viewBinding.parkingIcon.setVisibility(detail.getStop().isParkingAvailable() ? View.VISIBLE : View.GONE);
      viewBinding.safeDistancingSummaryIcon.setVisibility(
          detail.getVehicle().isPresent() && detail.getVehicle().get().getSafeDistancing() ? View.VISIBLE : View.GONE);

      viewBinding.stopOnRide.update(detail, detail.getKey().toSharedStopOnRideKey(), true, false);

      viewBinding.progressBar.setVisibility(View.GONE);
      viewBinding.loaded.setVisibility(View.VISIBLE);
    } else if (backStackDetail.isError()) {
      viewBinding.progressBar.setVisibility(View.GONE);
    }
  }

  /** The scheduled time at the stop, then the ride's status there. */
  private static String status(StopOnRideDetail detail) {
    V2StopStatus status = detail.getStopStatus();
    String scheduled = status.getLocalScheduledDepartureTime()
        .format(detail.getRide().getRideId().getDay(), TimeZones.getTimeZoneForRegion(detail.getRegion()));

    // Same order of cases as the stop info window: at the stop, then a cancelled ride or stop,
    // departed, then awaiting; an awaiting stop 3 minutes off gives the scheduled time, a middle
    // dot and "3 min".
    if (status instanceof V2StopStatus.Present) {
      return scheduled + " \u00b7 At Stop";
    } else if (detail.getRide().getState() instanceof RideState.Cancelled || status instanceof V2StopStatus.Canceled) {
      return scheduled + " \u00b7 Canceled";
    } else if (status instanceof V2StopStatus.Departed) {
      return scheduled + " \u00b7 Departed";
    } else if (status instanceof V2StopStatus.Awaiting) {
      long minutes = Math.max(0L,
          ((V2StopStatus.Awaiting) status).getExpectedArrivalTime().getTime() - new Date().getTime()) / 60000;
      return scheduled + " \u00b7 " + minutes + " min";
    }
    // Any other status gives the scheduled time alone.
    return scheduled;
  }

  /** The reservation screen with a template for boarding this ride at this stop. */
  private void reserve() {
    Optional<StopOnRideDetail> content = detail();
    if (!content.isPresent()) {
      return;
    }
    StopOnRideDetail detail = content.get();

    // The ride's scheduled id, the stop and its local scheduled departure time identify the
    // boarding; the remaining template arguments are passed as null and false.
    DenormalizedFixedRouteReservationTemplate template = new DenormalizedFixedRouteReservationTemplate(
        new FixedRouteReservationTemplate(
            detail.getRide().getRideId().getScheduledRideId(),
            detail.getStop().getStopId(),
            detail.getStopStatus().getLocalScheduledDepartureTime(),
            null,
            null,
            false,
            false),
        detail.getRoute(),
        detail.getDaysOfWeek(),
        detail.getStop(),
        Optional.absent());

    Intent intent = new Intent(getActivity(), ReservationPlanActivity.class);
    // These extras are keyed by plain strings that ReservationPlanActivity must read under the
    // same names; the template list holds a single entry.
    intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());
    intent.putExtra("DATE", detail.getRide().getRideId().getDay());
    intent.putExtra("DENORMALIZED_FIXED_ROUTE_RESERVATION_TEMPLATES", ImmutableList.of(template));
    startActivity(intent);
  }

  /** The reservation plan that holds the rider's reservation on this ride. */
  private void viewReservation() {
    Optional<StopOnRideDetail> content = detail();
    // Does nothing unless the detail still matches the top key and holds a reservation; that
    // reservation's plan id opens its existing plan instead of a new template.
    if (!content.isPresent() || !content.get().getReservation().isPresent()) {
      return;
    }

    Intent intent = new Intent(getActivity(), ReservationPlanActivity.class);
    intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());
    intent.putExtra("PLAN_ID", content.get().getReservation().get().getPlanId());
    intent.putExtra("DATE", content.get().getRide().getRideId().getDay());
    startActivity(intent);
  }

  private void photos() {
    Optional<StopOnRideDetail> content = detail();
    // No gallery is opened for a stop without photos.
    if (!content.isPresent() || content.get().getStop().getPhotoIds().isEmpty()) {
      return;
    }

    Intent intent = new Intent(getActivity(), PhotoGalleryActivity.class);
    intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());
    intent.putExtra("PHOTO_IDS", content.get().getStop().getPhotoIds());
    startActivity(intent);
  }
}
