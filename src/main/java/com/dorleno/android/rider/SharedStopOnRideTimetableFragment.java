/*
 * Keeps the bottom sheet of the shared stop-on-ride screen in step with the activity-scoped
 * SharedStopOnRideViewModel. onStart subscribes to the model's stop-on-ride stream and adds a
 * layout listener. Each emission re-renders title, route, icons and status from either an internal
 * or a GTFS ride, and the first layout with a real size pushes true to bottomSheetLaidOut. onStop
 * undoes both steps, and onDestroyView pushes false. The Reserve action opens
 * ReservationPlanActivity with a template built from the current internal ride.
 */
package com.dorleno.android.rider;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.databinding.FragmentSharedStopOnRideTimetableBinding;
import com.dorleno.android.rider.models.DenormalizedFixedRouteReservationTemplate;
import com.dorleno.android.rider.models.SharedStopOnRideViewModel;
import com.dorleno.android.rider.models.StopOnRideDetail;
import com.dorleno.android.rider.views.StopOnRideView;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.common.models.RideState;
import com.dorleno.common.models.V2StopStatus;
import com.dorleno.common.reservations.FixedRouteReservationTemplate;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.common.utils.TimeZones;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Date;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * Bottom sheet content of SharedStopOnRideActivity: the stop, its route and the ride's status at
 * it in the peek, the ride's stops below. The activity sizes the sheet from getPeekView() once
 * this view reports bottomSheetLaidOut, and fades the rest with fade().
 */
public class SharedStopOnRideTimetableFragment extends Fragment implements BottomSheetFragment {
  @Inject SharedStopOnRideViewModel.Factory modelFactory;
  @Inject PreferencesStore prefsStore;

  /**
   * Obtained through the activity's ViewModelProvider, so the fragment and the activity share one
   * instance and its streams.
   */
  private SharedStopOnRideViewModel model;
  /**
   * Set in onCreateView and not cleared afterwards; render, getPeekView and fade all read it.
   */
  private FragmentSharedStopOnRideTimetableBinding viewBinding;
  /**
   * Held in a field so the lambda can remove itself, and so onStop removes the same instance that
   * onStart added.
   */
  private ViewTreeObserver.OnGlobalLayoutListener rootLayoutListener;
  /**
   * Starts out already disposed, so onStop's dispose() does nothing when onStart returned early
   * without subscribing.
   */
  private Disposable stopOnRideModelDisposable = Disposable.disposed();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // Scoped to the activity, so the sheet shows the model the activity and the map load.
    model = new ViewModelProvider(requireActivity(), modelFactory).get(SharedStopOnRideViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentSharedStopOnRideTimetableBinding.inflate(inflater, container, false);

    // Reports the sheet as laid out once it has a size, then stops listening.
    rootLayoutListener = () -> {
      // Layout passes can run before the view has a size, so only a non-zero width and height
      // count. The listener then removes itself, so true is pushed once per start.
      if (requireView().getWidth() > 0 && requireView().getHeight() > 0) {
        requireView().getViewTreeObserver().removeOnGlobalLayoutListener(rootLayoutListener);
        model.getBottomSheetLaidOut().onNext(true);
      }
    };

    // Of the four presenter actions, only Reserve has an effect from this sheet.
    viewBinding.stopOnRide.setPresenter(new StopOnRideView.Presenter() {
      @Override
      public void onReserve() {
        reserve();
      }

      @Override
      public void onViewReservation() {
      }

      @Override
      public void onPhotos() {
      }

      @Override
      public void onEditRouteSubscription() {
      }
    });

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // While the activity is finishing, neither the subscription nor the listener is set up. onStop
    // still runs its removals, which then have nothing to undo.
    if (requireActivity().isFinishing()) {
      return;
    }

    // The emitted value is ignored: render reads the stream's current value itself.
    stopOnRideModelDisposable = model.getStopOnRideModel().subscribe(lce -> render());
    requireView().getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener);
  }

  @Override
  public void onStop() {
    super.onStop();

    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(rootLayoutListener);
    stopOnRideModelDisposable.dispose();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Tells the activity the sheet no longer has a laid-out view. A new view reports true again
    // through the layout listener after its next onStart.
    model.getBottomSheetLaidOut().onNext(false);
  }

  @Override
  public View getPeekView() {
    return viewBinding.peek;
  }

  /**
   * Only the separator and scroll view fade; the peek view stays opaque.
   */
  @Override
  public void fade(float amount) {
    // The amount goes straight to alpha, so 0 hides these two views and 1 shows them fully.
    viewBinding.separator.setAlpha(amount);
    viewBinding.scrollView.setAlpha(amount);
  }

  private void render() {
    // Loading or error states return early and leave the views showing whatever was rendered last.
    Lce<SharedStopOnRideViewModel.StopOnRideModel> lce = model.getStopOnRideModel().getValue();
    if (lce == null || !lce.hasContent()) {
      return;
    }
    SharedStopOnRideViewModel.StopOnRideModel content = lce.getContent();

    // An internal ride wins when present; otherwise a GTFS ride is used, and if the ride has
    // neither, no view is updated.
    if (content.getRide().getInternalRide() != null) {
      StopOnRideDetail detail = content.toInternalStopOnRideDetail();
      viewBinding.title.setText(detail.getStop().getDisplayName());
      viewBinding.routeName.setText(detail.getRoute().getDisplayName());
      viewBinding.routeIcon.setColorFilter(detail.getRoute().getColor().toArgbInt(255));
      viewBinding.parkingIcon.setVisibility(detail.getStop().isParkingAvailable() ? View.VISIBLE : View.GONE);
      // Shown only when a vehicle is present and that vehicle reports safe distancing; with no
      // vehicle the icon is hidden.
      viewBinding.safeDistancingSummaryIcon.setVisibility(
          detail.getVehicle().isPresent() && detail.getVehicle().get().getSafeDistancing() ? View.VISIBLE : View.GONE);
      viewBinding.status.setText(status(detail));
      viewBinding.stopOnRide.update(detail, content.getKey(), false, false);
    } else if (content.getRide().getGtfsRide() != null) {
      GtfsStopOnRideDetail detail = content.toGtfsStopOnRideDetail();
      viewBinding.title.setText(detail.getStop().getStopName());
      viewBinding.routeName.setText(detail.getRide().getRoute().getDisplayName());
      viewBinding.routeIcon.setColorFilter(detail.getRouteColor().toArgbInt(255));
      viewBinding.parkingIcon.setVisibility(View.GONE);
      viewBinding.safeDistancingSummaryIcon.setVisibility(View.GONE);
      // GTFS rides carry no live status, only the scheduled time.
      TimeOfDay time = detail.getStopTime().getDepartureTime() != null
          ? detail.getStopTime().getDepartureTime() : detail.getStopTime().getArrivalTime();
      // Departure time is preferred over arrival. A stop time with only an arrival shows that
      // arrival, and one with neither shows --.
      viewBinding.status.setText(time == null ? "--"
          : time.format(content.getKey().getDay(), TimeZones.getTimeZoneForRegion(content.getRegion())));
      viewBinding.stopOnRide.update(detail, content.getKey());
    }
  }

  /**
   * As the trip detail's Reserve: the reservation screen with a template for boarding this ride at
   * this stop, on the ride's day. Only internal rides show the reservation line.
   */
  private void reserve() {
    // Does nothing unless the current model has content with an internal ride, because the
    // template needs that ride's scheduled ride id and stop status.
    Lce<SharedStopOnRideViewModel.StopOnRideModel> lce = model.getStopOnRideModel().getValue();
    if (lce == null || !lce.hasContent() || lce.getContent().getRide().getInternalRide() == null) {
      return;
    }
    StopOnRideDetail detail = lce.getContent().toInternalStopOnRideDetail();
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

    // The extras use plain string keys, so a mismatch with the receiving screen is not caught at
    // compile time.
    Intent i = new Intent(getActivity(), ReservationPlanActivity.class);
    i.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());
    // The date comes from the ride's own id, so the reservation opens on the day of this ride, not
    // on the current date.
    i.putExtra("DATE", detail.getRide().getRideId().getDay());
    i.putExtra("DENORMALIZED_FIXED_ROUTE_RESERVATION_TEMPLATES", ImmutableList.of(template));
    startActivity(i);
  }

  /** The scheduled time at the stop, then the ride's status there. */
  private static String status(StopOnRideDetail detail) {
    // Checks run in this order: At Stop, then Canceled (for a cancelled ride or a cancelled stop),
    // then Departed, then Awaiting. A stop marked present on a cancelled ride therefore still
    // reads At Stop.
    V2StopStatus status = detail.getStopStatus();
    String scheduled = status.getLocalScheduledDepartureTime()
        .format(detail.getRide().getRideId().getDay(), TimeZones.getTimeZoneForRegion(detail.getRegion()));
    if (status instanceof V2StopStatus.Present) {
      return scheduled + " · At Stop";
    } else if (detail.getRide().getState() instanceof RideState.Cancelled || status instanceof V2StopStatus.Canceled) {
      return scheduled + " · Canceled";
    } else if (status instanceof V2StopStatus.Departed) {
      return scheduled + " · Departed";
    } else if (status instanceof V2StopStatus.Awaiting) {
      // Whole minutes until the expected arrival, never below zero.
      long minutes = Math.max(0L,
          ((V2StopStatus.Awaiting) status).getExpectedArrivalTime().getTime() - new Date().getTime()) / 60000;
      // For example, an expected arrival 150000 ms away gives 150000 / 60000 = 2, because the
      // division truncates, so the text ends in · 2 min. An arrival already past gives 0 min.
      return scheduled + " · " + minutes + " min";
    }
    // Any other stop status shows only the scheduled time.
    return scheduled;
  }
}
