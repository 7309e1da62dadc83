/*
 * Shows the step-by-step timetable of one commute option inside a bottom sheet, and lets the rider
 * reserve scheduled rides, view existing reservation plans and edit route subscriptions at a stop.
 * A host calls setup with the date, trip options, time zone, plan and option. setup then calls
 * draw, which builds one view per step on the first call and only updates those views on later
 * calls. onResume redraws when data is already set and, if boot data says reservations are
 * enabled, refreshReservations fetches statuses and writes them into the shared MutableCommutePlan
 * before redrawing. onPause cancels that request, and onDestroyView clears the data so the next
 * draw rebuilds the step views.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;
import com.dorleno.android.rider.databinding.FragmentTripDetailTimetableBinding;
import com.dorleno.android.rider.models.DenormalizedFixedRouteReservationTemplate;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.rider.models.TripOptions;
import com.dorleno.android.rider.views.OffRouteStepView;
import com.dorleno.android.rider.views.OnRouteEstimatedLoopView;
import com.dorleno.android.rider.views.OnRouteEstimatedStepView;
import com.dorleno.android.rider.views.OnRouteScheduledStepView;
import com.dorleno.android.rider.views.StepSeparatorView;
import com.dorleno.android.rider.views.TripDetailStopView;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.MobileBootData;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.Route;
import com.dorleno.common.models.RouteServiceLite;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.V2Ride;
import com.dorleno.common.plan.CommuteOption;
import com.dorleno.common.plan.CommuteOptionReservationState;
import com.dorleno.common.plan.CommuteOptionReservationStatus;
import com.dorleno.common.plan.CommuteStep;
import com.dorleno.common.plan.OffRouteStep;
import com.dorleno.common.plan.OnRouteEstimatedLoop;
import com.dorleno.common.plan.OnRouteEstimatedStep;
import com.dorleno.common.plan.OnRouteScheduledStep;
import com.dorleno.common.reservations.FixedRouteReservationTemplate;
import com.dorleno.common.reservations.Reservation;
import com.dorleno.common.reservations.ReservationStatusBundle;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.common.utils.TimeZones;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as a bottom-sheet page by supplying a peek view and a fade, and listens for global layout
 * so it can tell its parent once the view has been laid out.
 */
public class TripDetailTimetableFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {

    @Inject protected Bus bus;
    @Inject protected ObjectMapper objectMapper;
    @Inject protected DorlenoService dorlenoService;
    @Inject protected UserStore userStore;
    @Inject protected MobileBootDataModel mobileBootDataModel;

    /**
     * date, timeZone, commutePlan, commuteOption and regionMap are filled only by setup and are
     * cleared in onDestroyView; draw requires commutePlan and commuteOption to be non-null.
     */
    private LocalDate date;
    private TripOptions tripOptions;
    private TimeZone timeZone;
    /**
     * Shared with the caller and changed in place: refreshReservations writes reservation statuses
     * into it, and draw and the click handlers read them back through getReservationStatus and
     * getRideReservationMap.
     */
    private MutableCommutePlan commutePlan;
    private CommuteOption commuteOption;
    /**
     * Used to pick each ride's time zone by its region id when converting departure and arrival
     * instants to times of day.
     */
    private ImmutableMap<UUID, Region> regionMap;
    /**
     * The reservation-status request in flight, if any; it is disposed before each new request and
     * on pause, so at most one is live.
     */
    private Disposable refreshSubscription;
    /**
     * Non-null only while attached to a parent fragment that implements the listener; otherwise
     * layout completion is reported to no one.
     */
    private BottomSheetFragment.BottomSheetListener bottomSheetListener;
    private FragmentTripDetailTimetableBinding viewBinding;

    /**
     * True means draw rebuilds the step views from scratch, false means it only updates the views
     * it already built.
     */
    private boolean firstDraw = true;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked, not the hosting activity.
        if ((null != getParentFragment()) && (getParentFragment() instanceof BottomSheetFragment.BottomSheetListener)) {
            bottomSheetListener = (BottomSheetFragment.BottomSheetListener) getParentFragment();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RiderApplication) getActivity().getApplication()).getRiderComponent().inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the container only supplies layout params, and the fragment
        // framework adds the view.
        View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_trip_detail_timetable, container, false);
        viewBinding = FragmentTripDetailTimetableBinding.bind(v);
        // Reserve-all button: builds one reservation template for each scheduled ride in the
        // option and opens the reservation plan screen with all of them.
        viewBinding.reservationSummaryLine.getReserveButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (null == commuteOption) {
                    // this shouldn't happen
                    return;
                }

                // Only OnRouteScheduledStep steps contribute; for example, walk, scheduled ride,
                // walk, scheduled ride yields two templates, in step order.
                List<DenormalizedFixedRouteReservationTemplate> templates = Lists.newArrayList();
                for (CommuteStep step : commuteOption.getSteps()) {
                    if (step instanceof OnRouteScheduledStep) {
                        OnRouteScheduledStep onRouteScheduledStep = (OnRouteScheduledStep) step;
                        // Route, ride, service and stop are looked up in the plan's maps by the
                        // step's ids; the ride must be present, because its route service id is
                        // read next.
                        Route route = commutePlan.getCommutePlan().getRouteMap().get(onRouteScheduledStep.getRouteId());
                        V2Ride ride = commutePlan.getCommutePlan().getRideMap().get(onRouteScheduledStep.getRideId());
                        RouteServiceLite routeService = commutePlan.getCommutePlan().getRouteServiceMap().get(ride.getRouteServiceId());
                        Stop stop = commutePlan.getCommutePlan().getStopMap().get(onRouteScheduledStep.getDepartureStopId());
                        // Converts the step's departure date into a TimeOfDay relative to the
                        // ride's service day, using the time zone of the ride's region from
                        // regionMap.
                        TimeOfDay localScheduledDepartureTime = TimeOfDay.extendedFromDate(onRouteScheduledStep.getDepartureTime(), onRouteScheduledStep.getRideId().getDay(), TimeZones.getTimeZoneForRegion(ride.getRegionId(), regionMap));
                        // The bike-rack and wheelchair flags come from tripOptions, so the
                        // reservation carries the rider's access needs; the two nulls and
                        // Optional.absent leave those fields unset.
                        templates.add(new DenormalizedFixedRouteReservationTemplate(
                                new FixedRouteReservationTemplate(
                                        ride.getRideId().getScheduledRideId(),
                                        onRouteScheduledStep.getDepartureStopId(),
                                        localScheduledDepartureTime,
                                        null,
                                        null,
                                        tripOptions.isBikeRackRequired(),
                                        tripOptions.isWheelchairAccessRequired()
                                ),
                                route,
                                routeService.getDaysOfWeek(),
                                stop,
                                Optional.absent()
                        ));
                    }
                }

                // An option with no scheduled steps opens nothing.
                if (templates.isEmpty()) {
                    return;
                }

                Intent i = new Intent(getActivity(), ReservationPlanActivity.class);
                i.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
                i.putExtra("DATE", date);
                // The templates are passed as an ImmutableList copy, which is Serializable and so
                // fits in the intent extras.
                i.putExtra("DENORMALIZED_FIXED_ROUTE_RESERVATION_TEMPLATES", ImmutableList.copyOf(templates));
                startActivity(i);
            }
        });
        // View button: opens the existing reservation plan only when the option's status carries a
        // plan id; otherwise the tap does nothing.
        viewBinding.reservationSummaryLine.getViewButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (null == commuteOption) {
                    // this shouldn't happen
                    return;
                }
                // The status is computed from the plan at click time, so it reflects the latest
                // refresh rather than the last draw.
                CommuteOptionReservationStatus reservationStatus = commuteOption.getReservationStatus(commutePlan.getCommutePlan());
                if (reservationStatus.getPlanId().isPresent()) {
                    Intent i = new Intent(getActivity(), ReservationPlanActivity.class);
                    i.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
                    i.putExtra("PLAN_ID", reservationStatus.getPlanId().get());
                    i.putExtra("DATE", date);
                    startActivity(i);
                }
            }
        });
        // Insets are applied to the peek strip and the scrolling content separately.
        ViewExtKt.applyPeekInsets(getPeekView());
        ViewExtKt.applyBottomSheetContentInsets(viewBinding.scrollContent);
        return v;
    }

    @Override public void onResume() {
        super.onResume();
        // The layout listener is registered on every resume and is removed on its first callback
        // or on pause, so the parent is told once per resume.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(this);

        // When setup has not run yet, drawing is skipped here, because setup draws on its own.
        if ((null != commutePlan) && (null != commuteOption)) {
            draw();
        }

        // Boot data is read synchronously on the main thread; an authenticated user must be
        // present, since get() on an absent Guava Optional throws.
        MobileBootData mobileBootData = mobileBootDataModel.getMobileBootDataSynchronous(userStore.getAuthenticatedUser().get().getUserId()).orNull();
        if ((null == mobileBootData) || (!mobileBootData.getInstance().isReservationsEnabled())) {
            // reservations not enabled
            return;
        }

        // Statuses are fetched only on resume, not in setup, so a plan set up while resumed shows
        // whatever statuses it already holds.
        if (null != commuteOption) {
            refreshReservations();
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Removing here covers the case where onGlobalLayout never fired before the pause.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Disposing stops a late result from calling draw or getView after the fragment has
        // paused.
        if (null != refreshSubscription) {
            refreshSubscription.dispose();
            refreshSubscription = null;
        }
    }

    @Override public void onDestroyView() {
        // tripOptions is kept, but the plan and option are cleared, so onResume will not draw
        // until setup runs again.
        super.onDestroyView();
        date = null;
        timeZone = null;
        commutePlan = null;
        commuteOption = null;
        regionMap = null;
        // The new view's step container is empty, so the next draw must rebuild rather than
        // update.
        firstDraw = true;
    }

    @Override public void onDetach() {
        super.onDetach();
        bottomSheetListener = null;
    }

    /**
     * Fires once: the listener removes itself first and then reports the layout to the parent, if
     * one is listening.
     */
    @Override public void onGlobalLayout() {
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (null != bottomSheetListener) {
            bottomSheetListener.onFragmentLaidOut(this);
        }
    }

    @Override public View getPeekView() {
        return viewBinding.peek;
    }

    /**
     * Only the separator and the scroll view fade; the peek strip keeps full opacity.
     */
    @Override public void fade(float alpha) {
        viewBinding.separator.setAlpha(alpha);
        viewBinding.scrollView.setAlpha(alpha);
    }

    /**
     * Every argument except regionMap must be non-null, or checkNotNull throws
     * NullPointerException; regionMap is copied, and ImmutableMap.copyOf rejects null keys and
     * values. Because draw uses viewBinding, setup must come after onCreateView.
     */
    public void setup(LocalDate date, TripOptions tripOptions, TimeZone tripTimeZone, MutableCommutePlan commutePlan, CommuteOption commuteOption, Map<UUID, Region> regionMap) {
        this.date = Preconditions.checkNotNull(date);
        this.tripOptions = Preconditions.checkNotNull(tripOptions);
        this.timeZone = Preconditions.checkNotNull(tripTimeZone);
        this.commutePlan = Preconditions.checkNotNull(commutePlan);
        this.commuteOption = Preconditions.checkNotNull(commuteOption);
        this.regionMap = ImmutableMap.copyOf(regionMap);
        draw();
    }

    /**
     * Asks the service for the user's reservation statuses on this option's rides and merges the
     * reply into the shared plan.
     */
    private void refreshReservations() {
        if (null != refreshSubscription) {
            refreshSubscription.dispose();
            refreshSubscription = null;
        }

        // With no ride ids the method returns without a request, and the plan keeps its current
        // statuses.
        ImmutableSet rideIds = commuteOption.getRideIds();
        if (rideIds.isEmpty()) {
            return;
        }

        Observable<ReservationStatusBundle> requestObservable;
        if (rideIds.isEmpty()) {
            // no rides; just bottom out with an empty bundle
            requestObservable = Observable.just(new ReservationStatusBundle(ImmutableList.of(), ImmutableList.of(), ImmutableMap.of()));
        } else {
            requestObservable = dorlenoService.getReservationStatuses(userStore.getAuthenticatedUser().get().getUserId(), rideIds);
        }

        // The request runs on the io scheduler and delivers on the main thread, because the result
        // handler touches views.
        refreshSubscription = requestObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReservationStatusBundle>() {
                    @Override public void accept(ReservationStatusBundle reservationStatusBundle) {
                        // Statuses are written into the plan for exactly these ride ids, and then
                        // draw runs in update mode against the existing step views.
                        commutePlan.updateReservationStatuses(rideIds, reservationStatusBundle.getReservationStatuses(), reservationStatusBundle.getReservations());
                        draw();
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        // On failure the plan is left unchanged; the error is logged and a long
                        // snackbar tells the rider.
                        Timber.e(throwable, "error refreshing reservations");
                        Snackbar.make(getView(), "Error refreshing reservations.", Snackbar.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Renders the summary, the reservation panel and the per-step views from the current plan and
     * option; call it only after setup.
     */
    private void draw() {
        Preconditions.checkState(null != commutePlan);
        Preconditions.checkState(null != commuteOption);

        viewBinding.summary.setup(date, timeZone, commutePlan.getCommutePlan(), commuteOption);

        final CommuteOptionReservationStatus reservationStatus = commuteOption.getReservationStatus(commutePlan.getCommutePlan());
        // Every state except UNKNOWN and UNRESERVABLE shows the reservation panel and refreshes
        // its summary line; those two hide it entirely.
        switch (reservationStatus.getState()) {
            case RESERVABLE:
            case PARTIALLY_RESERVABLE:
            case REQUESTED:
            case CONFIRMED:
            case WAITLISTED:
            case MULTIPLE_STATES:
            case MULTIPLE_PLANS:
            case PARTIALLY_RESERVED:
            case CANCELED:
            case USED:
            case EXPIRED:
            case SUSPENDED:
                viewBinding.reservationSummaryLine.update(reservationStatus, tripOptions, true);
                viewBinding.reservationPanel.setVisibility(View.VISIBLE);
                break;
            case UNKNOWN:
            case UNRESERVABLE:
                viewBinding.reservationPanel.setVisibility(View.GONE);
                break;
        }

        // True for MULTIPLE_PLANS, PARTIALLY_RESERVABLE and PARTIALLY_RESERVED, and passed to
        // every on-route step view on both build and update.
        final boolean partiallyReserved =
                (reservationStatus.getState() == CommuteOptionReservationState.MULTIPLE_PLANS) ||
                        (reservationStatus.getState() == CommuteOptionReservationState.PARTIALLY_RESERVABLE) ||
                        (reservationStatus.getState() == CommuteOptionReservationState.PARTIALLY_RESERVED);

        if (firstDraw) {
            viewBinding.vias.removeAllViews();
            // Stays false until the first on-route step (scheduled, estimated or loop) is added;
            // off-route steps leave it unchanged. Each on-route view learns whether one came
            // before it.
            boolean anyPrior = false;
            for (final CommuteStep step : commuteOption.getSteps()) {
                // A separator goes in before each step once the container is non-empty; three
                // handled steps give step, separator, step, separator, step.
                if (viewBinding.vias.getChildCount() > 0) {
                    StepSeparatorView sepView = new StepSeparatorView(getActivity());
                    viewBinding.vias.addView(sepView);
                }
                if (step instanceof OnRouteScheduledStep) {
                    final OnRouteScheduledStep onRouteScheduledStep = ((OnRouteScheduledStep) step);

                    final Route route = commutePlan.getCommutePlan().getRouteMap().get(onRouteScheduledStep.getRouteId());
                    final V2Ride ride = commutePlan.getCommutePlan().getRideMap().get(onRouteScheduledStep.getRideId());
                    RouteServiceLite routeService = commutePlan.getCommutePlan().getRouteServiceMap().get(ride.getRouteServiceId());
                    Stop stop = commutePlan.getCommutePlan().getStopMap().get(onRouteScheduledStep.getDepartureStopId());
                    // Computed once per step and captured by the reserve handler below.
                    final TimeOfDay localScheduledDepartureTime = TimeOfDay.extendedFromDate(onRouteScheduledStep.getDepartureTime(), onRouteScheduledStep.getRideId().getDay(), TimeZones.getTimeZoneForRegion(ride.getRegionId(), regionMap));

                    OnRouteScheduledStepView onRouteScheduledStepView = new OnRouteScheduledStepView(getActivity());
                    onRouteScheduledStepView.setup(onRouteScheduledStep, commutePlan.getCommutePlan(), tripOptions, regionMap, anyPrior, partiallyReserved);

                    // The per-step reserve button builds a single template for this ride only,
                    // with the same fields as the reserve-all button.
                    onRouteScheduledStepView.getReservationSummaryLineView().getReserveButton().setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            ImmutableList<DenormalizedFixedRouteReservationTemplate> templates = ImmutableList.of(
                                    new DenormalizedFixedRouteReservationTemplate(
                                            new FixedRouteReservationTemplate(
                                                    ride.getRideId().getScheduledRideId(),
                                                    onRouteScheduledStep.getDepartureStopId(),
                                                    localScheduledDepartureTime,
                                                    null,
                                                    null,
                                                    tripOptions.isBikeRackRequired(),
                                                    tripOptions.isWheelchairAccessRequired()
                                            ),
                                            route,
                                            routeService.getDaysOfWeek(),
                                            stop,
                                            Optional.absent()
                                    )
                            );

                            if (templates.isEmpty()) {
                                return;
                            }

                            Intent i = new Intent(getActivity(), ReservationPlanActivity.class);
                            i.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
                            i.putExtra("DATE", date);
                            i.putExtra("DENORMALIZED_FIXED_ROUTE_RESERVATION_TEMPLATES", ImmutableList.copyOf(templates));
                            startActivity(i);
                        }
                    });

                    onRouteScheduledStepView.getReservationSummaryLineView().getViewButton().setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // The reservation for this ride is looked up at click time; with none,
                            // the tap does nothing.
                            Reservation reservation = commutePlan.getCommutePlan().getRideReservationMap().get(onRouteScheduledStep.getRideId());
                            if (null == reservation) {
                                return;
                            }
                            Intent i = new Intent(getActivity(), ReservationPlanActivity.class);
                            i.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
                            i.putExtra("PLAN_ID", reservation.getPlanId());
                            i.putExtra("DATE", date);
                            startActivity(i);
                        }
                    });

                    // The from-stop edit opens the subscription screen for the departure stop and
                    // departure time, re-reading route, service and stop from the plan at click
                    // time.
                    onRouteScheduledStepView.getFromStopView().setPresenter(new TripDetailStopView.Presenter() {
                        @Override public void onEditSubscriptionClicked(TripDetailStopView stopView) {
                            Route onRouteScheduledStepRoute = commutePlan.getCommutePlan().getRouteMap().get(onRouteScheduledStep.getRouteId());
                            RouteServiceLite routeServiceLite = commutePlan.getCommutePlan().getRouteServiceMap().get(ride.getRouteServiceId());
                            Stop stop = commutePlan.getCommutePlan().getStopMap().get(onRouteScheduledStep.getDepartureStopId());
                            TimeOfDay localScheduledDepartureTime = TimeOfDay.extendedFromDate(onRouteScheduledStep.getDepartureTime(), onRouteScheduledStep.getRideId().getDay(), TimeZones.getTimeZoneForRegion(ride.getRegionId(), regionMap));
                            onEditRouteSubscription(onRouteScheduledStepRoute, routeServiceLite, stop, localScheduledDepartureTime);
                        }
                    });

                    // The to-stop edit uses the arrival stop and arrival time, with the same ride
                    // day and region time zone.
                    onRouteScheduledStepView.getToStopView().setPresenter(new TripDetailStopView.Presenter() {
                        @Override public void onEditSubscriptionClicked(TripDetailStopView stopView) {
                            Route onRouteScheduledStepRoute = commutePlan.getCommutePlan().getRouteMap().get(onRouteScheduledStep.getRouteId());
                            RouteServiceLite routeServiceLite = commutePlan.getCommutePlan().getRouteServiceMap().get(ride.getRouteServiceId());
                            Stop stop = commutePlan.getCommutePlan().getStopMap().get(onRouteScheduledStep.getArrivalStopId());
                            TimeOfDay localScheduledArrivalTime = TimeOfDay.extendedFromDate(onRouteScheduledStep.getArrivalTime(), onRouteScheduledStep.getRideId().getDay(), TimeZones.getTimeZoneForRegion(ride.getRegionId(), regionMap));
                            onEditRouteSubscription(onRouteScheduledStepRoute, routeServiceLite, stop, localScheduledArrivalTime);
                        }
                    });

                    anyPrior = true;
                    viewBinding.vias.addView(onRouteScheduledStepView);
                } else if (step instanceof OffRouteStep) {
                    OffRouteStep offRouteStep = (OffRouteStep) step;
                    OffRouteStepView offRouteStepView = new OffRouteStepView(getActivity());
                    // Each of these custom step views is bound with ButterKnife before its setup
                    // is called.
                    ButterKnife.bind(offRouteStepView);
                    offRouteStepView.setup(commutePlan.getCommutePlan(), offRouteStep);
                    viewBinding.vias.addView(offRouteStepView);
                } else if (step instanceof OnRouteEstimatedStep) {
                    OnRouteEstimatedStep onRouteEstimatedStep = (OnRouteEstimatedStep) step;
                    OnRouteEstimatedStepView onRouteEstimatedStepView = new OnRouteEstimatedStepView(getActivity());
                    ButterKnife.bind(onRouteEstimatedStepView);
                    onRouteEstimatedStepView.setup(onRouteEstimatedStep, commutePlan.getCommutePlan(), tripOptions, regionMap, anyPrior, partiallyReserved);
                    anyPrior = true;
                    viewBinding.vias.addView(onRouteEstimatedStepView);
                } else if (step instanceof OnRouteEstimatedLoop) {
                    OnRouteEstimatedLoop onRouteEstimatedLoop = (OnRouteEstimatedLoop) step;
                    OnRouteEstimatedLoopView onRouteEstimatedLoopView = new OnRouteEstimatedLoopView(getActivity());
                    ButterKnife.bind(onRouteEstimatedLoopView);
                    onRouteEstimatedLoopView.setup(onRouteEstimatedLoop, commutePlan.getCommutePlan(), tripOptions, regionMap, anyPrior, partiallyReserved);
                    anyPrior = true;
                    viewBinding.vias.addView(onRouteEstimatedLoopView);
                }
            }
        } else {
            // In update mode only the scheduled-step and loop views are refreshed; estimated-step
            // views, off-route views and separators stay as built. This relies on the option's
            // steps being unchanged since the first draw.
            for (int i = 0; i < viewBinding.vias.getChildCount(); i++) {
                View child = viewBinding.vias.getChildAt(i);
                if (child instanceof OnRouteScheduledStepView) {
                    ((OnRouteScheduledStepView) child).update(commutePlan.getCommutePlan(), regionMap, partiallyReserved);
                } else if (child instanceof OnRouteEstimatedLoopView) {
                    ((OnRouteEstimatedLoopView) child).update(commutePlan.getCommutePlan(), regionMap, partiallyReserved);
                }
            }
        }

        // Every later call updates the views instead of rebuilding them, until onDestroyView
        // resets the flag.
        firstDraw = false;
    }

    /**
     * Returns the from-stop subscription button of the first scheduled step, or absent when there
     * is none, for example before the first draw or when only off-route and estimated steps exist.
     */
    public Optional<View> getFirstAddSubscriptionButton() {
        for (int i = 0; i < viewBinding.vias.getChildCount(); i++) {
            View view = viewBinding.vias.getChildAt(i);
            if (view instanceof OnRouteScheduledStepView) {
                return Optional.of(((OnRouteScheduledStepView) view).getFromStopView().getEditRouteSubscriptionButton());
            }
        }
        return Optional.absent();
    }

    /**
     * The ids are sent as strings and the days of week come from the route service; for a to-stop
     * edit, the time argument carries the arrival time.
     */
    private void onEditRouteSubscription(Route route, RouteServiceLite routeServiceLite, Stop stop, TimeOfDay localScheduledDepartureTime) {
        Intent i = new Intent(getActivity(), RouteSubscriptionDetailActivity.class);
        i.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
        i.putExtra("ROUTE_ID", route.getRouteId().toString());
        i.putExtra("ROUTE_NAME", route.getPublicName());
        i.putExtra("STOP_ID", stop.getStopId().toString());
        i.putExtra("STOP_NAME", stop.getDisplayName());
        i.putExtra("SUGGESTED_DAYS_OF_WEEK", routeServiceLite.getDaysOfWeek());
        i.putExtra("DEPARTURE_TIME", localScheduledDepartureTime);
        startActivity(i);
    }

}
