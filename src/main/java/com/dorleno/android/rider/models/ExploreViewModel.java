/*
 * Holds the state of a map-based explore screen as RxJava subjects: map-wide layers for stops with
 * points of interest, bikes and parking, the active trip, a missed reservation, and a back stack
 * whose top key chooses the detail pane. Back stack mutators publish a new immutable list.
 * Subscriptions set up in the constructor on the back stack, camera and layer subjects then call
 * refreshBackStackDetail, which dispatches on the top key's type or token. Each loader cancels the
 * shared detail subscription, loads on the io scheduler and publishes into backStackDetail on the
 * main thread. One-shot camera, info window and bottom sheet commands go out on the effects
 * stream.
 */
package com.dorleno.android.rider.models;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.maps.android.SphericalUtil;
import com.dorleno.android.models.DenormalizedPointOfInterest;
import com.dorleno.android.models.Lce;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.android.models.PointOfInterestFilter;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.repository.OnDemandServiceSummaryRepository;
import com.dorleno.android.rider.repository.RiderParkingRepository;
import com.dorleno.android.rider.repository.RiderPointsOfInterestRepository;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.rider.repository.VoucherSummaryRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.LatLngs;
import com.dorleno.android.utils.RxFunctions;
import com.dorleno.android.utils.Utils;
import com.dorleno.common.bikes.BikeResults;
import com.dorleno.common.bikes.BikeStation;
import com.dorleno.common.bikes.BikeStationKey;
import com.dorleno.common.bikes.BikeSystem;
import com.dorleno.common.bikes.DocklessBike;
import com.dorleno.common.bikes.DocklessBikeKey;
import com.dorleno.common.favorites.FavoriteParkingLot;
import com.dorleno.common.favorites.FavoriteStop;
import com.dorleno.common.journal.Journal;
import com.dorleno.common.journal.JournalEntry;
import com.dorleno.common.journal.OnDemandEntry;
import com.dorleno.common.journal.ParkingReservationEntry;
import com.dorleno.common.journal.ReservationEntry;
import com.dorleno.common.journal.ValetTicketEntry;
import com.dorleno.common.models.BundledRide;
import com.dorleno.common.models.FullUser;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.MobileBootData;
import com.dorleno.common.models.Namespace;
import com.dorleno.common.models.Nearby;
import com.dorleno.common.models.NearbyStop;
import com.dorleno.common.models.OnDemandRideClass;
import com.dorleno.common.models.ParkingBootData;
import com.dorleno.common.models.PointOfInterest;
import com.dorleno.common.models.PointOfInterestCategory;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.StopOnRideKey;
import com.dorleno.common.models.StopScreen;
import com.dorleno.common.models.StopUsedBy;
import com.dorleno.common.models.V2Ride;
import com.dorleno.common.models.V2StopStatus;
import com.dorleno.common.ondemand.OnDemandServiceSummary;
import com.dorleno.common.ondemand.OnDemandZone;
import com.dorleno.common.ondemand.UserOnDemandRideState;
import com.dorleno.common.parking.ParkingLotStatus;
import com.dorleno.common.parking.ParkingLotZoneStatus;
import com.dorleno.common.payments.PayMode;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.reservations.Reservation;
import com.dorleno.common.reservations.ReservationConfig;
import com.dorleno.common.reservations.ReservationState;
import com.dorleno.common.utils.LatLng;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeZones;
import com.dorleno.common.utils.Tuple4;
import com.dorleno.common.valet.ValetService;
import com.dorleno.common.valet.ValetTicketState;
import com.dorleno.common.vouchers.VoucherSummary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Triple;

import timber.log.Timber;

/**
 * View model for the explore screen, created through the nested Factory. Its subject state lives
 * until onCleared disposes the load subscriptions.
 */
public final class ExploreViewModel extends ViewModel {
  /**
   * Log tag used by the error handlers below.
   */
  private static final String TAG = "ExploreViewModel";

  /**
   * Back stack tokens are plain strings pushed as keys and matched with equals in
   * refreshBackStackDetail and popBackStackToFilter. Key objects such as Stop or ParkingLotKey are
   * matched by type instead.
   */
  public static final String TOKEN_ON_DEMAND = "on_demand";
  public static final String TOKEN_NEARBY_STOPS = "nearby_stops";
  public static final String TOKEN_BIKES = "bikes";
  public static final String TOKEN_PARKING = "parking";

  /**
   * Collaborators are injected through the constructor and each is null-checked there, so the
   * methods use them without further checks.
   */
  private final DorlenoService dorlenoService;
  private final UserStore userStore;
  private final PreferencesStore prefsStore;
  private final MobileBootDataModel mobileBootDataModel;
  private final RiderStopsRepository stopsRepository;
  private final RiderPointsOfInterestRepository pointsOfInterestRepository;
  private final RiderParkingRepository parkingRepository;
  private final OnDemandServiceSummaryRepository onDemandServiceSummaryRepository;
  private final VoucherSummaryRepository voucherSummaryRepository;

  /**
   * Selected region, seeded from the preferences store in the constructor. When it is absent,
   * every loader falls back to its empty or error result.
   */
  private final BehaviorSubject<Optional<Region>> region;
  /**
   * Each layer subject starts as Lce.loading(). Because a BehaviorSubject replays its latest value
   * to new subscribers, screens that subscribe late still see the current state. This class only
   * reads currentLocation and camera and never emits into them, so their values come from whoever
   * holds the subjects returned by getCurrentLocation and getCamera.
   */
  private final BehaviorSubject<Lce<LatLng>> currentLocation = BehaviorSubject.createDefault(Lce.loading());
  private final BehaviorSubject<Lce<CameraModel>> camera = BehaviorSubject.createDefault(Lce.loading());
  private final BehaviorSubject<Lce<StopsModel>> stops = BehaviorSubject.createDefault(Lce.loading());
  private final BehaviorSubject<Lce<BikesModel>> bikes = BehaviorSubject.createDefault(Lce.loading());
  private final BehaviorSubject<Lce<ParkingModel>> parking = BehaviorSubject.createDefault(Lce.loading());
  private final BehaviorSubject<Lce<Optional<JournalEntry>>> activeTrip = BehaviorSubject.createDefault(Lce.loading());
  private final BehaviorSubject<Lce<Optional<MissedReservation>>> missedReservation = BehaviorSubject.createDefault(Lce.loading());
  /**
   * Back stack of keys, with the top entry at index 0. Every change replaces the whole immutable
   * list rather than mutating it, and that replacement is what triggers the detail refresh in the
   * constructor's subscription.
   */
  private final BehaviorSubject<ImmutableList<Object>> backStack = BehaviorSubject.createDefault(ImmutableList.of());
  /**
   * Detail for the back stack top. It holds a HomeModel when the stack is empty, otherwise the
   * model built by the loader for the top key, or the key object itself for keys that need no
   * loading.
   */
  private final BehaviorSubject<Lce<Object>> backStackDetail = BehaviorSubject.createDefault(Lce.loading());
  /**
   * Last HomeModel loaded, kept apart from backStackDetail so it survives while other entries sit
   * on the back stack.
   */
  private final BehaviorSubject<Lce<HomeModel>> home = BehaviorSubject.createDefault(Lce.loading());

  /**
   * One-shot UI commands. A PublishSubject does not replay, so effects emitted while nobody is
   * subscribed are lost.
   */
  private final PublishSubject<Effect> effects = PublishSubject.create();

  /**
   * Handles to the in-flight load for each subject. They start out disposed, so the dispose call
   * at the top of each refresh is a no-op on first use. The backStackDetail handle is shared by
   * all detail loaders, so starting one detail load cancels any other.
   */
  private Disposable stopsSubscription = Disposable.disposed();
  private Disposable bikesSubscription = Disposable.disposed();
  private Disposable parkingSubscription = Disposable.disposed();
  private Disposable activeTripSubscription = Disposable.disposed();
  private Disposable missedReservationSubscription = Disposable.disposed();
  private Disposable backStackDetailSubscription = Disposable.disposed();

  /**
   * Disposes the load subscriptions when the view model is cleared, so their results are no longer
   * pushed into the subjects.
   */
  @Override
  protected void onCleared() {
    super.onCleared();

    stopsSubscription.dispose();
    bikesSubscription.dispose();
    parkingSubscription.dispose();
    activeTripSubscription.dispose();
    missedReservationSubscription.dispose();
    backStackDetailSubscription.dispose();
  }

  /**
   * Stores the collaborators and wires the subjects together. The region must be set before the
   * subscriptions are made. Subscribing to a BehaviorSubject replays its current value at once, so
   * the backStack subscription runs refreshBackStackDetail on the default empty list right here,
   * which calls refreshHome and reads region.
   */
  @Inject
  public ExploreViewModel(DorlenoService dorlenoService, UserStore userStore, PreferencesStore prefsStore, MobileBootDataModel mobileBootDataModel, RiderStopsRepository stopsRepository, RiderPointsOfInterestRepository pointsOfInterestRepository, RiderParkingRepository parkingRepository, OnDemandServiceSummaryRepository onDemandServiceSummaryRepository, VoucherSummaryRepository voucherSummaryRepository) {
    this.dorlenoService = Preconditions.checkNotNull(dorlenoService);
    this.userStore = Preconditions.checkNotNull(userStore);
    this.prefsStore = Preconditions.checkNotNull(prefsStore);
    this.mobileBootDataModel = Preconditions.checkNotNull(mobileBootDataModel);
    this.stopsRepository = Preconditions.checkNotNull(stopsRepository);
    this.pointsOfInterestRepository = Preconditions.checkNotNull(pointsOfInterestRepository);
    this.parkingRepository = Preconditions.checkNotNull(parkingRepository);
    this.onDemandServiceSummaryRepository = Preconditions.checkNotNull(onDemandServiceSummaryRepository);
    this.voucherSummaryRepository = Preconditions.checkNotNull(voucherSummaryRepository);

    // The region preference is read only here. Later region changes have to be pushed into the
    // subject returned by getRegion.
    region = BehaviorSubject.createDefault(prefsStore.getRegion());

    // Screens whose detail depends on the camera position are reloaded whenever the camera gets
    // content: nearby stops, bikes, parking and a point of interest filter. refreshBackStackDetail
    // skips those screens while the camera has no content, so this subscription is what completes
    // them once the first camera value arrives.
    camera.subscribe(new Consumer<Lce<CameraModel>>() {
      @Override
      public void accept(Lce<CameraModel> cameraModel) throws Throwable {
        Object o = peekBackStack();
        if (cameraModel.hasContent() && (Objects.equal(o, TOKEN_NEARBY_STOPS) || Objects.equal(o, TOKEN_BIKES) || Objects.equal(o, TOKEN_PARKING) || o instanceof PointOfInterestFilter)) {
          refreshBackStackDetail(false);
        }
      }
    });

    // Every back stack change reloads the detail for the new top entry in the foreground, so the
    // loading state is shown.
    backStack.subscribe(new Consumer<ImmutableList<Object>>() {
      @Override
      public void accept(ImmutableList<Object> objects) throws Throwable {
        refreshBackStackDetail(false);
      }
    });

    // A point of interest filter list is computed from the stops model, so it is rebuilt when
    // fresh stops content arrives while a filter is on top.
    stops.subscribe(new Consumer<Lce<StopsModel>>() {
      @Override
      public void accept(Lce<StopsModel> stopsModel) throws Throwable {
        Object o = peekBackStack();
        if (stopsModel.hasContent() && o instanceof PointOfInterestFilter) {
          refreshBackStackDetail(false);
        }
      }
    });

    // The nearby bikes list is derived from the bikes model, so it is rebuilt when bikes content
    // arrives while the bikes token is on top.
    bikes.subscribe(new Consumer<Lce<BikesModel>>() {
      @Override
      public void accept(Lce<BikesModel> model) throws Throwable {
        Object o = peekBackStack();
        if (model.hasContent() && Objects.equal(o, TOKEN_BIKES)) {
          refreshBackStackDetail(false);
        }
      }
    });

    // Reloads nearby parking when parking content arrives while the parking token is on top.
    // refreshNearbyParking queries the parking repository itself rather than reading this model.
    parking.subscribe(new Consumer<Lce<ParkingModel>>() {
      @Override
      public void accept(Lce<ParkingModel> model) throws Throwable {
        Object o = peekBackStack();
        if (model.hasContent() && Objects.equal(o, TOKEN_PARKING)) {
          refreshBackStackDetail(false);
        }
      }
    });
  }

  /**
   * These accessors hand out the subjects themselves, so callers can both observe them and push
   * values into them.
   */
  public BehaviorSubject<Optional<Region>> getRegion() {
    return region;
  }

  public BehaviorSubject<Lce<LatLng>> getCurrentLocation() {
    return currentLocation;
  }

  public BehaviorSubject<Lce<CameraModel>> getCamera() {
    return camera;
  }

  public BehaviorSubject<Lce<StopsModel>> getStops() {
    return stops;
  }

  public BehaviorSubject<Lce<BikesModel>> getBikes() {
    return bikes;
  }

  public BehaviorSubject<Lce<ParkingModel>> getParking() {
    return parking;
  }

  public BehaviorSubject<Lce<Optional<JournalEntry>>> getActiveTrip() {
    return activeTrip;
  }

  public BehaviorSubject<Lce<Optional<MissedReservation>>> getMissedReservation() {
    return missedReservation;
  }

  public BehaviorSubject<ImmutableList<Object>> getBackStack() {
    return backStack;
  }

  public BehaviorSubject<Lce<Object>> getBackStackDetail() {
    return backStackDetail;
  }

  public BehaviorSubject<Lce<HomeModel>> getHome() {
    return home;
  }

  /**
   * Exposes the effects subject typed as a plain Observable.
   */
  public Observable<Effect> getEffects() {
    return effects;
  }

  /**
   * Empties the back stack, which loads the home detail through the constructor's subscription,
   * and asks for the info window. An already empty stack is left alone, so no redundant refresh or
   * effect is emitted.
   */
  public void clearBackStack() {
    if (!backStack.getValue().isEmpty()) {
      backStack.onNext(ImmutableList.of());
      effects.onNext(ShowInfoWindowEffect.INSTANCE);
    }
  }

  /**
   * Pops back to the list the current detail was opened from, and the stop point depends on the
   * top entry. A point of interest pops down to the nearest PointOfInterestFilter, a Stop to the
   * nearby stops token, and a ParkingLotKey to the parking token. Any other top entry, or a stop
   * point that is not in the stack, empties the whole stack.
   */
  public void popBackStackToFilter() {
    boolean freezeOnPop = peekBackStack() instanceof DenormalizedPointOfInterest;

    boolean freezeOnStopPop = peekBackStack() instanceof Stop;

    boolean freezeOnParkingLotPop = peekBackStack() instanceof ParkingLotKey;

    // Works on a mutable copy, because the subject holds an immutable list. The result is
    // published once, so only one refresh is triggered.
    LinkedList<Object> l = Lists.newLinkedList(backStack.getValue());

    // Example: with stack [poi, filter, TOKEN_NEARBY_STOPS] and the poi on top, freezeOnPop is
    // true. The poi is popped, the loop then sees the filter at the head and stops, leaving
    // [filter, TOKEN_NEARBY_STOPS]. With a PlaceResult on top all three flags are false, so every
    // entry is popped.
    while (!l.isEmpty() && (!freezeOnPop || !(l.peek() instanceof PointOfInterestFilter)) && (!freezeOnStopPop || !l.peek().equals(TOKEN_NEARBY_STOPS)) && (!freezeOnParkingLotPop || !l.peek().equals(TOKEN_PARKING))) {
      l.pop();
    }

    backStack.onNext(ImmutableList.copyOf(l));
    effects.onNext(ShowInfoWindowEffect.INSTANCE);
  }

  /**
   * Removes the top entry, and throws IllegalStateException on an empty stack. The onNext
   * synchronously starts the detail refresh for the new top before updateCamera reads it.
   */
  public void popBackStack() {
    Preconditions.checkState(!backStack.getValue().isEmpty());
    // ImmutableList.subList returns an ImmutableList, so the subject keeps holding an immutable
    // value.
    backStack.onNext(backStack.getValue().subList(1, backStack.getValue().size()));
    updateCamera();
    effects.onNext(ShowInfoWindowEffect.INSTANCE);
  }

  /**
   * Pushes a key on top at index 0, ahead of the existing entries. The new list is published first
   * because the backStack subscription starts the detail load synchronously. Only then is the
   * camera moved when animate is set, followed by the info window effect and, when a bottom sheet
   * state is given, a BottomSheetEffect carrying it.
   */
  public void pushBackStack(Object backStackKey, boolean animate, Optional<Integer> bottomSheetState) {
    backStack.onNext(
        ImmutableList.
            builder().
            add(backStackKey).
            addAll(backStack.getValue()).
            build()
    );

    if (animate) {
      updateCamera();
    }
    effects.onNext(ShowInfoWindowEffect.INSTANCE);

    if (bottomSheetState.isPresent()) {
      effects.onNext(new BottomSheetEffect(bottomSheetState.get()));
    }
  }

  /**
   * Works like pushBackStack, but does nothing when the top entry already equals the key. Repeated
   * taps on the same item therefore neither stack duplicates nor restart the load.
   */
  public void pushBackStackDistinct(Object backStackKey, boolean animate, Optional<Integer> bottomSheetState) {
    if ((!backStack.getValue().isEmpty() && backStack.getValue().get(0).equals(backStackKey))) {
      return;
    }

    pushBackStack(backStackKey, animate, bottomSheetState);
  }

  /**
   * Emits a camera effect for the top back stack entry. A single known point gives a
   * CameraPositionEffect, and a stop on a ride with a live vehicle near departure gives a
   * CameraBoundsEffect. Nothing is emitted when the top entry has no location or its detail has
   * not loaded yet. Keys whose location lives in the loaded detail (ride stop, parking lot, zone,
   * valet service) are handled again by their loaders, which call this method once the detail
   * content arrives.
   */
  private void updateCamera() {
    Date now = new Date();

    LatLng latLng = null;
    LatLngBounds bounds = null;

    Object backStackEntry = peekBackStack();
    // Entries that carry their own coordinates are centred directly.
    if (backStackEntry instanceof PlaceResult) {
      latLng = ((PlaceResult) backStackEntry).getPlaceLocation();
    } else if (backStackEntry instanceof Stop) {
      latLng = ((Stop) backStackEntry).getLocation();
    } else if (backStackEntry instanceof DenormalizedDocklessBike) {
      latLng = ((DenormalizedDocklessBike) backStackEntry).getBike().getLocation();
    } else if (backStackEntry instanceof DenormalizedBikeStation) {
      latLng = ((DenormalizedBikeStation) backStackEntry).getStation().getLocation();
    } else if (backStackEntry instanceof StopOnRideKey) {
      // The key alone has no coordinates, so this branch acts only once backStackDetail holds a
      // StopOnRideDetail.
      if (getBackStackDetail().getValue().hasContent() && getBackStackDetail().getValue().getContent() instanceof StopOnRideDetail) {
        StopOnRideDetail stopOnRideDetail = (StopOnRideDetail) getBackStackDetail().getValue().getContent();
        // Frames stop and vehicle together when the scheduled start is closer than the route's
        // late notice warning time and the vehicle reports live data. Example: with a warning time
        // of 600 seconds and a start 5 minutes away, 300000 ms is below 600000 ms, so bounds are
        // used. A start already in the past gives a negative difference and also qualifies.
        // Otherwise the camera centres on the stop.
        if ((stopOnRideDetail.getRide().getScheduledStart().getTime() - now.getTime() < 1000L * stopOnRideDetail.getRoute().getLateNoticeWarnTimeSec()) && (stopOnRideDetail.getVehicleStatus().isPresent() && stopOnRideDetail.getVehicleStatus().get().isLiveDataAvailable())) {
          LatLngBounds.Builder builder = LatLngBounds.builder().
              include(LatLngs.transform(stopOnRideDetail.getStop().getLocation())).
              include(LatLngs.transform(stopOnRideDetail.getVehicleStatus().get().getLocation()));

          // The user's location is added only when it is known, so the frame also covers the
          // rider.
          if (currentLocation.getValue().hasContent()) {
            builder = builder.include(LatLngs.transform(currentLocation.getValue().getContent()));
          }

          LatLngBounds latLngBounds = builder.build();

          // Adds points 100 metres north-west (heading -45) and south-east (heading 135) of the
          // centre. This keeps the bounds from collapsing to a tiny box, for example when stop,
          // vehicle and user are all at the same place.
          com.google.android.gms.maps.model.LatLng center = latLngBounds.getCenter();
          builder = builder.include(SphericalUtil.computeOffset(center, 100, -45));
          builder = builder.include(SphericalUtil.computeOffset(center, 100, 135));

          bounds = builder.build();
        } else {
          latLng = stopOnRideDetail.getStop().getLocation();
        }
      }
    } else if (backStackEntry instanceof DenormalizedPointOfInterest) {
      latLng = ((DenormalizedPointOfInterest) backStackEntry).getPointOfInterest().getLocation();
    } else if (backStackEntry instanceof ParkingLotKey) {
      if (getBackStackDetail().getValue().hasContent() && getBackStackDetail().getValue().getContent() instanceof ParkingLotDetail) {
        ParkingLotDetail parkingLotDetail = (ParkingLotDetail) getBackStackDetail().getValue().getContent();
        latLng = parkingLotDetail.getParkingLotStatus().getLocation();
      }
    } else if (backStackEntry instanceof ParkingLotZoneKey) {
      if (getBackStackDetail().getValue().hasContent() && getBackStackDetail().getValue().getContent() instanceof ParkingLotZoneDetail) {
        ParkingLotZoneDetail parkingLotZoneDetail = (ParkingLotZoneDetail) getBackStackDetail().getValue().getContent();
        latLng = parkingLotZoneDetail.getParkingLotStatus().getLocation();
      }
    } else if (backStackEntry instanceof ValetServiceKey) {
      if (getBackStackDetail().getValue().hasContent() && getBackStackDetail().getValue().getContent() instanceof ValetServiceDetail) {
        ValetServiceDetail valetServiceDetail = (ValetServiceDetail) getBackStackDetail().getValue().getContent();
        latLng = valetServiceDetail.getValetService().getCoordinates();
      }
    }

    // The branches above never set both latLng and bounds, so at most one effect is emitted.
    if (latLng != null) {
      effects.onNext(new CameraPositionEffect(latLng));
    } else if (bounds != null) {
      effects.onNext(new CameraBoundsEffect(bounds));
    }
  }

  /**
   * Returns the top entry, or null when the stack is empty. Callers compare the result with
   * Objects.equal or instanceof, and both handle null.
   */
  @Nullable
  public Object peekBackStack() {
    return backStack.getValue().isEmpty() ? null : backStack.getValue().get(0);
  }

  /**
   * Reloads the map-wide stops model. A foreground refresh shows the loading state first, while a
   * background refresh keeps the current value visible until new content arrives.
   */
  public void refreshStops(boolean background) {
    // Cancels any earlier stops load, so an older, slower response cannot overwrite a newer one.
    stopsSubscription.dispose();

    if (!background) {
      stops.onNext(Lce.loading());
    }

    Instance instance = userStore.getInstance().orNull();
    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    Observable<StopsModel> source;
    // Without an instance, user or region, an empty model is emitted instead of calling the remote
    // sources. Otherwise combineLatest waits for one value from each of the four sources, then
    // builds a new StopsModel whenever any of them emits again, each stamped with the current
    // time.
    if (instance != null && user != null && region != null) {
      source = Observable.combineLatest(
          mobileBootDataModel.getMobileBootData(user.getUserId()),
          stopsRepository.getValue(region.getRegionId()).toObservable().subscribeOn(Schedulers.io()),
          pointsOfInterestRepository.getValue(region.getRegionId()).toObservable().subscribeOn(Schedulers.io()),
          dorlenoService.getPointOfInterestCategories().subscribeOn(Schedulers.io()),
          RxFunctions.combine4()
      ).
          map(new Function<Tuple4<MobileBootData, RiderStopsRepository.StopsModel, List<? extends PointOfInterest>, List<PointOfInterestCategory>>, StopsModel>() {
            @Override
            public StopsModel apply(com.dorleno.common.utils.Tuple4<MobileBootData, RiderStopsRepository.StopsModel, List<? extends PointOfInterest>, List<PointOfInterestCategory>> data) throws Throwable {
              // Only the repository's distinct stops are passed on. StopsModel then drops yards,
              // and also drops non-fixed-route stops unless on-demand is enabled.
              return new StopsModel(
                  data.getA().getOnDemandRideClass(),
                  data.getB().getDistinctStops(),
                  data.getC(),
                  data.getD(),
                  System.currentTimeMillis()
              );
            }
          });
    } else {
      // This fallback is still a content value, so screens stop showing a spinner even when signed
      // out or without a region.
      source = Observable.just(new StopsModel(Optional.<OnDemandRideClass>absent(), ImmutableList.<Stop>of(), ImmutableList.<PointOfInterest>of(), ImmutableList.<PointOfInterestCategory>of(), System.currentTimeMillis()));
    }

    // Loads on the io scheduler and delivers on the main thread, so the subjects are written only
    // from the main thread.
    stopsSubscription = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StopsModel>() {
      @Override
      public void accept(StopsModel stopsModel) {
        stops.onNext(Lce.content(stopsModel));
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) {
        Log.e(TAG, "error loading stops", throwable);
        // On failure the error is paired with the current value, so previously loaded stops can
        // stay on screen.
        stops.onNext(Lce.error(throwable, stops.getValue()));
      }
    });
  }

  /**
   * Reloads the bikes model in four steps. It fetches the region's bike systems, keeps those
   * enabled in the bike preferences, requests bikes and stations for the enabled systems only, and
   * combines all four lists into a BikesModel. Unlike refreshStops, a foreground refresh passes
   * the current value into the loading state.
   */
  public void refreshBikes(boolean background) {
    bikesSubscription.dispose();

    if (!background) {
      bikes.onNext(Lce.loading(bikes.getValue()));
    }

    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    BikeSystemPreferences bikePrefs = prefsStore.getBikePrefs();

    Observable<List<BikeSystem>> bikeSystemsSource;
    // Without a user or region the system list is empty, which flows through as an empty model
    // without any network call. cache() lets the single systems request serve both the
    // enabled-systems filter and the combineLatest below.
    if (user != null && region != null) {
      bikeSystemsSource = dorlenoService.getBikeSystems(region.getRegionId()).cache();
    } else {
      bikeSystemsSource = Observable.just(ImmutableList.of());
    }
    Observable<List<BikeSystem>> enabledBikeSystemsSource = (bikeSystemsSource.
        map(new Function<List<BikeSystem>, List<BikeSystem>>() {
          @Override
          public List<BikeSystem> apply(List<BikeSystem> bikeSystems) throws Throwable {
            // Preferences are read once per refresh, so toggling a system takes effect on the next
            // call.
            return ImmutableList.copyOf(Iterables.filter(bikeSystems, new Predicate<BikeSystem>() {
              @Override
              public boolean apply(BikeSystem bikeSystem) {
                return bikePrefs.isSystemEnabled(bikeSystem);
              }
            }));
          }
        })
    ).cache();

    // Cached because two branches, dockless bikes and stations, subscribe to it. Without cache
    // each branch would issue its own request.
    Observable<BikeResults> bikeResultsSource = (
        enabledBikeSystemsSource.flatMap(new Function<List<BikeSystem>, Observable<BikeResults>>() {
          @Override
          public Observable<BikeResults> apply(List<BikeSystem> bikeSystems) throws Throwable {
            // With no enabled systems there is no request, and an empty result is emitted
            // directly.
            if (bikeSystems.isEmpty()) {
              return Observable.just(new BikeResults(ImmutableList.of(), ImmutableList.of()));
            } else {
              return dorlenoService.getBikeResults(Lists.transform(bikeSystems, bikeSystem -> bikeSystem.getSystemId()));
            }
          }
        })
    ).cache();

    // combineLatest emits only after all four sources have produced a value. Thanks to the caches
    // above, the systems list and the bike results are each fetched once per refresh.
    Observable<BikesModel> source = Observable.combineLatest(
        // bike systems
        bikeSystemsSource,

        // enabled bike systems
        enabledBikeSystemsSource,

        // enabled dockless bikes
        bikeResultsSource.map(new Function<BikeResults, List<DocklessBike>>() {
          @Override
          public List<DocklessBike> apply(BikeResults bikeResults) throws Throwable {
            return bikeResults.getDocklessBikes();
          }
        }).cache(),

        // enabled bike stations
        bikeResultsSource.map(new Function<BikeResults, List<BikeStation>>() {
          @Override
          public List<BikeStation> apply(BikeResults bikeResults) throws Throwable {
            return bikeResults.getBikeStations();
          }
        }).cache(),

        RxFunctions.combine4()
    ).
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<com.dorleno.common.utils.Tuple4<List<BikeSystem>, List<BikeSystem>, List<DocklessBike>, List<BikeStation>>, BikesModel>() {
          @Override
          public BikesModel apply(com.dorleno.common.utils.Tuple4<List<BikeSystem>, List<BikeSystem>, List<DocklessBike>, List<BikeStation>> input) throws Throwable {
            // This map runs after observeOn, so BikesModel, with its sorting and indexing, is
            // built on the main thread.
            return new BikesModel(
                input.getA(),
                input.getB(),
                input.getC(),
                input.getD(),
                System.currentTimeMillis()
            );
          }
        });

    bikesSubscription = source.
        subscribe(new Consumer<BikesModel>() {
          @Override
          public void accept(BikesModel model) {
            bikes.onNext(Lce.content(model));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "error loading bikes", throwable);
            // Errors keep the previous value alongside the throwable.
            bikes.onNext(Lce.error(throwable, bikes.getValue()));
          }
        });
  }

  /**
   * Reloads the region's parking lot statuses, but only when the user's boot data includes parking
   * boot data. Otherwise an empty list is used.
   */
  public void refreshParking(boolean background) {
    parkingSubscription.dispose();

    if (!background) {
      parking.onNext(Lce.loading(parking.getValue()));
    }

    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    Observable<List<ParkingLotStatus>> source;
    if (user != null && region != null) {
      // Each boot data emission decides afresh whether parking applies. With parking boot data the
      // region's lot statuses are loaded, otherwise an empty list is emitted.
      source = (mobileBootDataModel.getMobileBootData(user.getUserId())).flatMap(new Function<MobileBootData, Observable<List<ParkingLotStatus>>>() {
        @Override
        public Observable<List<ParkingLotStatus>> apply(MobileBootData bootData) throws Throwable {
          if (bootData.getParkingBootData().isPresent()) {
            return parkingRepository.getParkingLotStatuses(region.getRegionId()).toObservable();
          } else {
            return Observable.just(ImmutableList.of());
          }
        }
      }).cache();
    } else {
      source = Observable.<List<ParkingLotStatus>>just(ImmutableList.<ParkingLotStatus>of());
    }

    parkingSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<List<ParkingLotStatus>>() {
          @Override
          public void accept(List<ParkingLotStatus> lots) {
            // The ParkingModel is stamped with the region captured at the start of the refresh and
            // with the delivery time.
            parking.onNext(Lce.content(new ParkingModel(
                region,
                lots,
                System.currentTimeMillis()
            )));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "error loading parking", throwable);
            parking.onNext(Lce.error(throwable, parking.getValue()));
          }
        });
  }

  /**
   * Picks the trip to show as active from the user's commute journal. Entries are sorted by start
   * time, and the earliest one that meets the rule for its type wins. With no match, absent is
   * emitted. Every new emission of boot data or journal re-runs the scan against the same captured
   * time.
   */
  public void refreshActiveTrip(boolean background) {
    activeTripSubscription.dispose();

    if (!background) {
      activeTrip.onNext(Lce.loading(activeTrip.getValue()));
    }

    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    // The time is captured once, so every entry is measured against the same instant.
    final Date now = new Date();

    Observable<Optional<JournalEntry>> source;
    if (user != null && region != null) {
      // The journal is requested from yesterday to two days later, that is tomorrow, in the
      // region's own time zone. This lets trips around midnight be found.
      LocalDate today = LocalDate.fromDate(now, TimeZones.getTimeZoneForRegion(region));
      LocalDate from = today.subtractOneDay();
      LocalDate to = from.addDays(2);

      Observable<MobileBootData> mobileBootDataObservable = mobileBootDataModel.getMobileBootData(user.getUserId());

      source = Observable.combineLatest(
          mobileBootDataObservable,
          dorlenoService.getCommuteJournal(user.getUserId(), from, to),
          RxFunctions.<MobileBootData, Journal>combine2()
      ).map(new Function<com.dorleno.common.utils.Tuple2<MobileBootData, Journal>, Optional<JournalEntry>>() {
        @Override
        public Optional<JournalEntry> apply(com.dorleno.common.utils.Tuple2<MobileBootData, Journal> input) throws Throwable {
          for (
              JournalEntry entry :
              Utils.sortedList(input.getB().getEntries(), new Comparator<JournalEntry>() {
                @Override
                public int compare(JournalEntry d1, JournalEntry d2) {
                  return d1.getStartTime().compareTo(d2.getStartTime());
                }
              })
          ) {
            boolean match = false;

            // dt is the start time minus now, in milliseconds, so a negative value means the entry
            // has already started. Example: a start 10 minutes ago gives dt = -600000, which is
            // above -900000 (15 minutes), so the entry can still match.
            long dt = entry.getStartTime().getTime() - now.getTime();
            if (entry instanceof ReservationEntry) {
              ReservationEntry reservationEntry = (ReservationEntry) entry;
              // A confirmed reservation matches if it started less than 15 minutes ago or starts
              // in less than an hour. Both bounds are exclusive.
              match = reservationEntry.getDetails().getReservationState() == ReservationState.CONFIRMED && dt > -1000L * 60 * 15 && dt < 1000L * 60 * 60;
            } else if (entry instanceof OnDemandEntry) {
              OnDemandEntry onDemandEntry = (OnDemandEntry) entry;
              // An active on-demand ride that has been picked up matches until it has a drop-off
              // time. Before pickup it matches while its start is less than an hour away, with no
              // lower bound, so a late pickup still counts.
              match = onDemandEntry.getUserOnDemandRide().getState() == UserOnDemandRideState.ACTIVE && (onDemandEntry.getUserOnDemandRide().getActualPickupTime().isPresent() ? !onDemandEntry.getUserOnDemandRide().getActualDropoffTime().isPresent() : dt < 1000L * 60 * 60);
            } else if (entry instanceof ParkingReservationEntry) {
              ParkingReservationEntry parkingReservationEntry = (ParkingReservationEntry) entry;
              // A confirmed parking reservation uses the same window as a ride reservation. A used
              // one stays active until it has a check-out, and any other state never matches.
              if (parkingReservationEntry.getReservation().getState() == ReservationState.CONFIRMED) {
                match = dt > -1000L * 60 * 15 && dt < 1000L * 60 * 60;
              } else if (parkingReservationEntry.getReservation().getState() == ReservationState.USED) {
                match = !parkingReservationEntry.getReservation().getCheckOut().isPresent();
              } else {
                match = false;
              }
            } else if (entry instanceof ValetTicketEntry) {
              ValetTicketEntry valetTicketEntry = (ValetTicketEntry) entry;
              // A valet ticket matches in any of these five states, whatever its start time.
              match = (
                  valetTicketEntry.getDetails().getState() == ValetTicketState.RECEIVED ||
                  valetTicketEntry.getDetails().getState() == ValetTicketState.PARKED ||
                  valetTicketEntry.getDetails().getState() == ValetTicketState.REQUESTED ||
                  valetTicketEntry.getDetails().getState() == ValetTicketState.PULLING ||
                  valetTicketEntry.getDetails().getState() == ValetTicketState.READY
              );
            }

            // Journal entry types not handled above keep match false and are skipped.
            if (match) {
              return Optional.of(entry);
            }
          }

          return Optional.absent();
        }
      });
    } else {
      // Without a user or region there is never an active trip.
      source = Observable.just(Optional.absent());
    }

    activeTripSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<Optional<JournalEntry>>() {
          @Override
          public void accept(Optional<JournalEntry> entry) {
            activeTrip.onNext(Lce.content(entry));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "error loading active trip", throwable);
            activeTrip.onNext(Lce.error(throwable, activeTrip.getValue()));
          }
        });
  }

  /**
   * Loads the earliest missed reservation to prompt the user about, together with its ride and
   * departure stop. There is no background flag, so the loading state is always shown. The chain
   * runs from boot data to reservation config, then to the missed reservations list, then to the
   * ride and stop details.
   */
  public void refreshMissedReservation() {
    missedReservationSubscription.dispose();

    missedReservation.onNext(Lce.loading(missedReservation.getValue()));

    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    final Date now = new Date();

    Observable<Optional<MissedReservation>> source;
    if (user != null && region != null) {
      source =
        mobileBootDataModel.getMobileBootData(user.getUserId()).map(new Function<MobileBootData, Optional<ReservationConfig>>() {
          @Override
          public Optional<ReservationConfig> apply(MobileBootData mobileBootData) throws Throwable {
            return mobileBootData.getReservationConfig();
          }
        }).flatMap(new Function<Optional<ReservationConfig>, ObservableSource<Optional<Reservation>>>() {
          @Override
          public ObservableSource<Optional<Reservation>> apply(Optional<ReservationConfig> reservationConfig) throws Throwable {
            // Missed reservations are requested only when a reservation config exists with at
            // least one missed reason configured. The optional prompts-enabled date is sent
            // formatted in UTC, or as null when absent.
            if (reservationConfig.isPresent() && !reservationConfig.get().getMissedReasonConfig().isEmpty()) {
              return dorlenoService.getMissedReservationsForUser(user.getUserId(), reservationConfig.get().getPromptsEnabledAt().transform(date -> Utils.formatDateTimeUtc(date)).orNull()).map(new Function<List<Reservation>, Optional<Reservation>>() {
                @Override
                public Optional<Reservation> apply(List<Reservation> reservations) throws Throwable {
                  // sort the reservations by day and departure time
                  reservations = Utils.sortedList(reservations, new Comparator<Reservation>() {
                    public int compare(Reservation r1, Reservation r2) {
                      return (
                          ComparisonChain.start().
                              compare(r1.getRideId().getDay(), r2.getRideId().getDay()).
                              compare(r1.getLocalDepartureTime(), r2.getLocalDepartureTime()).
                              result()
                      );
                    }
                  });

                  // Only the earliest reservation is kept, ordered by ride day and then local
                  // departure time. An empty list yields absent.
                  return reservations.isEmpty() ? Optional.absent() : Optional.of(reservations.get(0));
                }
              });
            } else {
              return Observable.just(Optional.absent());
            }
          }
        }).flatMap(new Function<Optional<Reservation>, ObservableSource<Optional<MissedReservation>>>() {
          @Override
          public ObservableSource<Optional<MissedReservation>> apply(Optional<Reservation> reservation) throws Throwable {
            if (reservation.isPresent()) {
              // Anonymous users fetch the ride through the public endpoint. The ride and the stop
              // must both emit before a MissedReservation is built.
              return Observable.combineLatest(
                user.getNamespace() == Namespace.ANON ?
                  dorlenoService.getRidePublic(reservation.get().getRideId()) :
                  dorlenoService.getRide(reservation.get().getRideId()),
                dorlenoService.getStop(reservation.get().getDepartureStopId(), true), RxFunctions.<V2Ride, Stop>combine2()
              ).map(new Function<com.dorleno.common.utils.Tuple2<? extends V2Ride, Stop>, Optional<MissedReservation>>() {
                @Override
                public Optional<MissedReservation> apply(com.dorleno.common.utils.Tuple2<? extends V2Ride, Stop> input) throws Throwable {
                  return Optional.of(new MissedReservation(reservation.get(), input.getB(), input.getA()));
                }
              });
            } else {
              return Observable.just(Optional.absent());
            }
          }
        });
    } else {
      source = Observable.just(Optional.absent());
    }

    missedReservationSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<Optional<MissedReservation>>() {
          @Override
          public void accept(Optional<MissedReservation> missedReservation) {
            // The outer class name is needed because the parameter shadows the field of the same
            // name.
            ExploreViewModel.this.missedReservation.onNext(Lce.content(missedReservation));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "error loading missed reservation", throwable);
            ExploreViewModel.this.missedReservation.onNext(Lce.error(throwable, ExploreViewModel.this.missedReservation.getValue()));
          }
        });
  }

  /**
   * Routes the detail load by the top back stack entry. Tokens are matched with equals and other
   * keys by type, in the order written. A key that matches nothing leaves backStackDetail
   * unchanged. The nearby stops, bikes, parking and filter screens need the camera position and
   * are skipped until the camera has content. Place results, dockless bikes, bike stations and
   * points of interest are already complete, so the key itself becomes the content.
   */
  public void refreshBackStackDetail(boolean background) {
    if (backStack.getValue().isEmpty()) {
      refreshHome(background);
    } else if (backStack.getValue().get(0).equals(TOKEN_NEARBY_STOPS)) {
      if (camera.getValue().hasContent()) {
        refreshNearby(background);
      }
    } else if (backStack.getValue().get(0).equals(TOKEN_BIKES)) {
      if (camera.getValue().hasContent()) {
        refreshNearbyBikes(background);
      }
    } else if (backStack.getValue().get(0).equals(TOKEN_PARKING)) {
      if (camera.getValue().hasContent()) {
        refreshNearbyParking(background);
      }
    } else if (backStack.getValue().get(0).equals(TOKEN_ON_DEMAND)) {
      refreshOnDemand(background);
    } else if (backStack.getValue().get(0) instanceof Stop) {
      refreshStop(background);
    } else if (backStack.getValue().get(0) instanceof PlaceResult) {
      backStackDetail.onNext(Lce.content(backStack.getValue().get(0)));
    } else if (backStack.getValue().get(0) instanceof DenormalizedDocklessBike) {
      backStackDetail.onNext(Lce.content(backStack.getValue().get(0)));
    } else if (backStack.getValue().get(0) instanceof DenormalizedBikeStation) {
      backStackDetail.onNext(Lce.content(backStack.getValue().get(0)));
    } else if (backStack.getValue().get(0) instanceof StopOnRideKey) {
      refreshStopOnRide(background);
    } else if (backStack.getValue().get(0) instanceof DenormalizedPointOfInterest) {
      backStackDetail.onNext(Lce.content(backStack.getValue().get(0)));
    } else if (backStack.getValue().get(0) instanceof ParkingLotKey) {
      refreshParkingLot(background);
    } else if (backStack.getValue().get(0) instanceof ParkingLotZoneKey) {
      refreshParkingLotZone(background);
    } else if (backStack.getValue().get(0) instanceof ValetServiceKey) {
      refreshValetService(background);
    } else if (backStack.getValue().get(0) instanceof PointOfInterestFilter) {
      if (camera.getValue().hasContent()) {
        refreshFilteredPoi(background);
      }
    }
  }

  /**
   * Home screen flags and settings, derived in refreshHome. The agency id is stored as a nullable
   * field and handed back as an Optional.
   */
  public static final class HomeModel {
    private final boolean fixedRouteEnabled;
    private final boolean onDemandEnabled;
    private final boolean tokenTransitEnabledForRegion;
    @Nullable
    private final String tokenTransitAgencyIdForRegion;
    private final PayMode payMode;
    private final boolean vanpoolEnabled;
    private final boolean vouchersEnabled;
    private final ImmutableMap<String, String> customStringDict;
    private final boolean flexEnabled;
    private final boolean reservationsTileEnabled;

    /**
     * payMode must be non-null. The custom string map is copied into an ImmutableMap, which throws
     * on null keys or values.
     */
    public HomeModel(boolean fixedRouteEnabled, boolean onDemandEnabled, boolean tokenTransitEnabledForRegion, Optional<String> tokenTransitAgencyIdForRegion, PayMode payMode, boolean vanpoolEnabled, boolean vouchersEnabled, Map<String, String> customStringDict, boolean flexEnabled, boolean reservationsTileEnabled) {

      this.fixedRouteEnabled = fixedRouteEnabled;
      this.onDemandEnabled = onDemandEnabled;
      this.tokenTransitEnabledForRegion = tokenTransitEnabledForRegion;
      this.tokenTransitAgencyIdForRegion = tokenTransitAgencyIdForRegion.orNull();
      this.payMode = Preconditions.checkNotNull(payMode);
      this.vanpoolEnabled = vanpoolEnabled;
      this.vouchersEnabled = vouchersEnabled;
      this.customStringDict = ImmutableMap.copyOf(customStringDict);
      this.flexEnabled = flexEnabled;
      this.reservationsTileEnabled = reservationsTileEnabled;
    }

    public boolean isFixedRouteEnabled() {
      return fixedRouteEnabled;
    }

    public boolean isOnDemandEnabled() {
      return onDemandEnabled;
    }

    public boolean isTokenTransitEnabledForRegion() {
      return tokenTransitEnabledForRegion;
    }

    public Optional<String> getTokenTransitAgencyIdForRegion() {
      return Optional.fromNullable(tokenTransitAgencyIdForRegion);
    }

    public PayMode getPayMode() {
      return payMode;
    }

    public boolean isVanpoolEnabled() {
      return vanpoolEnabled;
    }

    public boolean isVouchersEnabled() {
      return vouchersEnabled;
    }

    public ImmutableMap<String, String> getCustomStringDict() {
      return customStringDict;
    }

    public boolean isFlexEnabled() {
      return flexEnabled;
    }

    public boolean getReservationsTileEnabled() {
      return reservationsTileEnabled;
    }
  }

  // special case for empty back stack
  private Observable<HomeModel> refreshHome(boolean background) {
    // Valid only with an empty back stack, which refreshBackStackDetail guarantees. Loads the
    // flags the home screen needs and publishes them to both backStackDetail and home. The
    // returned observable is cold, so subscribing to it again would repeat the loads.
    Preconditions.checkState(backStack.getValue().isEmpty());

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the identifiers from the region & authenticated user
    Instance instance = userStore.getInstance().orNull();
    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    Observable<HomeModel> source;
    if (instance != null && user != null && region != null) {
      // The boot data feeds the model directly and also decides which summaries to fetch. Each of
      // those uses subscribes to it separately.
      Observable<MobileBootData> bootDataSource = mobileBootDataModel.getMobileBootData(user.getUserId()).subscribeOn(Schedulers.io());

      source = Observable.combineLatest(
          bootDataSource,
          bootDataSource.<Optional<OnDemandServiceSummary>>flatMap(new Function<MobileBootData, ObservableSource<Optional<OnDemandServiceSummary>>>() {
            @Override
            public ObservableSource<Optional<OnDemandServiceSummary>> apply(MobileBootData bootData) throws Throwable {
              // The on-demand summary is fetched only when the boot data has an enabled on-demand
              // ride class. It is keyed by user, region and today's date in the region's time
              // zone. A failure becomes absent through onErrorReturnItem, so the home screen still
              // loads with on-demand off.
              if (bootData.getOnDemandRideClass().isPresent() && bootData.getOnDemandRideClass().get().isEnabled()) {
                return onDemandServiceSummaryRepository.getValue(new Triple<>(user.getUserId(), region.getRegionId(), LocalDate.today(TimeZones.getTimeZoneForRegion(region)))).map(o -> Optional.of(o)).toObservable();
              } else {
                return Observable.just(Optional.<OnDemandServiceSummary>absent());
              }
            }
          }).onErrorReturnItem(Optional.<OnDemandServiceSummary>absent()).subscribeOn(Schedulers.io()),
          bootDataSource.flatMap(new Function<MobileBootData, ObservableSource<Optional<VoucherSummary>>>() {
            @Override
            public ObservableSource<Optional<VoucherSummary>> apply(MobileBootData bootData) throws Throwable {
              // Vouchers are fetched only when the instance enables them. As with the on-demand
              // summary, a failure degrades to absent instead of failing home.
              if (bootData.getInstance().isVouchersEnabled()) {
                return voucherSummaryRepository.getValue(new Pair<>(user.getUserId(), region.getRegionId())).map(o -> Optional.of(o)).toObservable();
              } else {
                return Observable.just(Optional.<VoucherSummary>absent());
              }
            }
          }).onErrorReturnItem(Optional.<VoucherSummary>absent()).subscribeOn(Schedulers.io()),
          RxFunctions.<MobileBootData, Optional<OnDemandServiceSummary>, Optional<VoucherSummary>>combine3()
      ).map(new Function<com.dorleno.common.utils.Tuple3<MobileBootData, Optional<OnDemandServiceSummary>, Optional<VoucherSummary>>, HomeModel>() {
        @Override
        public HomeModel apply(com.dorleno.common.utils.Tuple3<MobileBootData, Optional<OnDemandServiceSummary>, Optional<VoucherSummary>> input) throws Throwable {
          // Fixed route stays on unless the experiments contain the disabling flag. On-demand
          // follows the summary's active flag and defaults to off without a summary.
          boolean fixedRouteEnabled = !input.getA().getExperiments().contains("FIXEDROUTEDISABLED");
          boolean onDemandEnabled = input.getB().isPresent() ? input.getB().get().getActive() : false;
          boolean tokenTransitEnabledForRegion = region.isTokenTransitEnabled();
          String tokenTransitAgencyIdForRegion = region.getTokenTransitAgencyId().orNull();
          // Vouchers show only when the summary lists at least one reason. Flex requires the
          // instance flag and a non-anonymous user. The reservations tile requires both a
          // reservation ride class status and its experiment flag.
          boolean vouchersEnabled = input.getC().isPresent() && !input.getC().get().getReasons().isEmpty();
          boolean flexEnabled = input.getA().getInstance().isFlexEnabled() && user.getNamespace() != Namespace.ANON;
          boolean reservationsTileEnabled = input.getA().getReservationRideClassStatus().isPresent() && input.getA().getExperiments().contains("RESERVATIONSTILE");

          return new HomeModel(
              fixedRouteEnabled,
              onDemandEnabled,
              tokenTransitEnabledForRegion,
              Optional.fromNullable(tokenTransitAgencyIdForRegion),
              input.getA().getPayMode(),
              input.getA().isVanpoolEnabled(),
              vouchersEnabled,
              input.getA().getCustomStringDict(),
              flexEnabled,
              reservationsTileEnabled
          );
        }
      });
    } else {
      // Fallback for a missing instance, user or region: everything is disabled, the pay mode is
      // PayMode.NONE and there are no custom strings.
      source = Observable.just(new HomeModel(
          false,
          false,
          false,
          Optional.absent(),
          PayMode.NONE,
          false,
          false,
          ImmutableMap.of(),
          false,
          false
      ));
    }

    // asynchronously load the detail
    backStackDetailSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<HomeModel>() {
          @Override
          public void accept(HomeModel home) {
            // Home content is written to both subjects, so home keeps its value after the detail
            // moves on to other entries.
            backStackDetail.onNext(Lce.content(home));
            ExploreViewModel.this.home.onNext(Lce.content(home));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "while loading home", throwable);
            // Only the detail subject receives the error, so home keeps its last value.
            backStackDetail.onNext(Lce.error(throwable, backStackDetail.getValue()));
          }
        });

    return source;
  }

  /**
   * Nearby list shown for the nearby stops token, filtered and sorted by distance when it is
   * constructed.
   */
  public static final class NearbyModel {
    @Nullable
    private OnDemandRideClass onDemandRideClass;
    private ImmutableList<Nearby> nearby;

    /**
     * The filter below reads the constructor's Optional parameter rather than the nullable field
     * it has just set.
     */
    public NearbyModel(Optional<OnDemandRideClass> onDemandRideClass, List<? extends Nearby> nearby) {
      this.onDemandRideClass = onDemandRideClass.orNull();
      this.nearby = Utils.sortedList(
          Iterables.filter(nearby, new Predicate<Nearby>() {
            @Override
            public boolean apply(Nearby item) {
              // A point of interest always stays. A stop stays when its stop screen has rows, or
              // when an enabled on-demand ride class exists and the stop is an on-demand stop. Any
              // other Nearby type is dropped.
              if (item instanceof NearbyPointOfInterest) {
                return true;
              }

              if (item instanceof NearbyStop) {
                NearbyStop nearbyStop = (NearbyStop) item;
                return !nearbyStop.getStopScreen().getRows().isEmpty() || onDemandRideClass.isPresent() && onDemandRideClass.get().isEnabled() && nearbyStop.getStopScreen().getStop().isOnDemandStop();
              } else {
                return false;
              }
            }
          }), new Comparator<Nearby>() {
            @Override
            public int compare(Nearby p1, Nearby p2) {
              // Items are ordered by ascending distance in metres. A type without a distance would
              // count as 0, but the filter above lets through only stops and points of interest.
              double p1Value = 0;
              if (p1 instanceof NearbyStop) {
                p1Value = ((NearbyStop) p1).getDistanceMeters();
              } else if (p1 instanceof NearbyPointOfInterest) {
                p1Value = ((NearbyPointOfInterest) p1).getDistanceMeters();
              }

              double p2Value = 0;
              if (p2 instanceof NearbyStop) {
                p2Value = ((NearbyStop) p2).getDistanceMeters();
              } else if (p2 instanceof NearbyPointOfInterest) {
                p2Value = ((NearbyPointOfInterest) p2).getDistanceMeters();
              }

              return Double.compare(p1Value, p2Value);
            }
          });
    }

    public Optional<OnDemandRideClass> getOnDemandRideClass() {
      return Optional.fromNullable(onDemandRideClass);
    }

    public ImmutableList<Nearby> getNearby() {
      return nearby;
    }
  }

  /**
   * Loads nearby stops and points of interest around the camera position, not the user's location.
   * It must be called only when the camera has content and the nearby stops token is on top, which
   * refreshBackStackDetail ensures.
   */
  private Observable<NearbyModel> refreshNearby(boolean background) {
    Preconditions.checkState(camera.getValue().hasContent());
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0).equals(TOKEN_NEARBY_STOPS));

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the identifiers from the region & authenticated user
    Instance instance = userStore.getInstance().orNull();
    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    // extract the camera position
    LatLng cameraPosition = camera.getValue().getContent().getCameraPosition();

    // prepare the observables
    Observable<List<Nearby>> nearbySource;
    Observable<Optional<OnDemandRideClass>> onDemandRideClassSource;
    if (instance != null && user != null && region != null) {
      // The camera position is sent in its string form.
      nearbySource = dorlenoService.getNearby(user.getUserId(), region.getRegionId(), cameraPosition.toString(), 10, 2, 60, 360, true);
      onDemandRideClassSource = mobileBootDataModel.getOnDemandRideClass(user.getUserId());
    } else {
      // Without an instance, user or region the list is empty and on-demand is absent, so an empty
      // NearbyModel is shown.
      nearbySource = Observable.just(Collections.<Nearby>emptyList());
      onDemandRideClassSource = Observable.just(Optional.<OnDemandRideClass>absent());
    }

    Observable<NearbyModel> source = Observable.combineLatest(
        // nearby source
        nearbySource,

        // on demand
        onDemandRideClassSource,

        new BiFunction<List<Nearby>, Optional<OnDemandRideClass>, NearbyModel>() {
          @Override
          public NearbyModel apply(List<Nearby> stops, Optional<OnDemandRideClass> onDemandRideClass) {
            return new NearbyModel(
                onDemandRideClass,
                stops
            );
          }
        }
    );

    // asynchronously load the detail
    backStackDetailSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<NearbyModel>() {
          @Override
          public void accept(NearbyModel stopListModel) {
            backStackDetail.onNext(Lce.content(stopListModel));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "while loading nearby", throwable);
            backStackDetail.onNext(Lce.error(throwable, backStackDetail.getValue()));
          }
        });

    return source;
  }

  /**
   * Detail for a single stop: its stop screen, the on-demand ride class, and the user's favorite
   * id for this stop if there is one.
   */
  public static final class StopDetail {
    @Nullable
    private OnDemandRideClass onDemandRideClass;
    private StopScreen stopScreen;
    @Nullable
    private UUID favoriteStopId;

    public StopDetail(Optional<OnDemandRideClass> onDemandRideClass, StopScreen stopScreen, Optional<UUID> favoriteStopId) {
      this.onDemandRideClass = onDemandRideClass.orNull();
      this.stopScreen = Preconditions.checkNotNull(stopScreen);
      this.favoriteStopId = favoriteStopId.orNull();
    }

    public Optional<OnDemandRideClass> getOnDemandRideClass() {
      return Optional.fromNullable(onDemandRideClass);
    }

    public StopScreen getStopScreen() {
      return stopScreen;
    }

    public Optional<UUID> getFavoriteStopId() {
      return Optional.fromNullable(favoriteStopId);
    }
  }

  /**
   * Loads the stop screen, the on-demand ride class and the favorite state for the Stop on top of
   * the back stack. They are combined once all three have emitted. Unlike the nearby loaders, this
   * one does not need the region.
   */
  private Observable<StopDetail> refreshStop(boolean background) {
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0) instanceof Stop);

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the identifiers from the region & authenticated user + the stop
    Stop stop = (Stop) backStack.getValue().get(0);
    Instance instance = userStore.getInstance().orNull();
    FullUser user = userStore.getAuthenticatedUser().orNull();

    // prepare the observables
    Observable<StopScreen> stopScreenSource;
    Observable<Optional<OnDemandRideClass>> onDemandRideClassSource;
    Observable<Optional<UUID>> favoriteSource;
    if (instance != null && user != null) {
      stopScreenSource = dorlenoService.getStopScreen(user.getUserId(), stop.getStopId(), 10, 2, true, 60, 360, false).subscribeOn(Schedulers.io());
      onDemandRideClassSource = mobileBootDataModel.getOnDemandRideClass(user.getUserId());
      favoriteSource = dorlenoService.getFavoriteStops(user.getUserId()).map(new Function<List<FavoriteStop>, Optional<UUID>>() {
        @Override
        public Optional<UUID> apply(List<FavoriteStop> favoriteStops) throws Throwable {
          // Linear scan over the favorites. The first favorite for this stop id supplies its id,
          // and no match gives absent.
          for (FavoriteStop favoriteStop : favoriteStops) {
            if (favoriteStop.getStopId().equals(stop.getStopId())) {
              return Optional.of(favoriteStop.getFavoriteStopId());
            }
          }

          return Optional.<UUID>absent();
        }
      }).subscribeOn(Schedulers.io());
    } else {
      // Without an instance or user, a stop screen with no rows is shown for the key's stop.
      stopScreenSource = Observable.just(new StopScreen(stop, ImmutableList.of()));
      onDemandRideClassSource = Observable.just(Optional.<OnDemandRideClass>absent());
      favoriteSource = Observable.just(Optional.<UUID>absent());
    }

    // create the final stop detail source
    Observable<StopDetail> source = Observable.combineLatest(
        // stop screen
        stopScreenSource,

        // on demand
        onDemandRideClassSource,

        // favorite
        favoriteSource,

        new Function3<StopScreen, Optional<OnDemandRideClass>, Optional<UUID>, StopDetail>() {
          @Override
          public StopDetail apply(StopScreen stopScreen, Optional<OnDemandRideClass> onDemandRideClass, Optional<UUID> favoriteId) throws Throwable {
            return new StopDetail(
                onDemandRideClass,
                stopScreen,
                favoriteId
            );
          }
        }
    );

    // asynchronously load the detail
    backStackDetailSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<StopDetail>() {
          @Override
          public void accept(StopDetail stopDetail) {
            backStackDetail.onNext(Lce.content(stopDetail));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "while loading stop", throwable);
            backStackDetail.onNext(Lce.error(throwable, backStackDetail.getValue()));
          }
        });

    return source;
  }

  /**
   * Loads the detail for one stop on one ride by combining the bundled ride for the key's ride id
   * with boot data. An absent result clears the back stack instead of showing an error. This
   * happens when there is no ride, the stop is missing from the ride's stop map, or no status
   * exists for the key's scheduled departure time.
   */
  private Observable<Optional<StopOnRideDetail>> refreshStopOnRide(boolean background) {
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0) instanceof StopOnRideKey);

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the identifiers from the region & authenticated user + the key
    StopOnRideKey stopOnRideKey = (StopOnRideKey) backStack.getValue().get(0);
    Instance instance = userStore.getInstance().orNull();
    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    Observable<MobileBootData> mobileBootDataSource;
    Observable<Optional<BundledRide>> bundledRideSource;
    if (instance != null && user != null && region != null) {
      // Anonymous users read the ride from the public endpoint. Both variants pass through
      // map404ToAbsent to produce an Optional stream.
      mobileBootDataSource = mobileBootDataModel.getMobileBootData(user.getUserId());

      // prepare the bundled ride source
      bundledRideSource = user.getNamespace() == Namespace.ANON ?
        RxFunctions.<BundledRide>map404ToAbsent(dorlenoService.getPublicBundledRide(stopOnRideKey.getRideId(), user.getUserId())) :
        RxFunctions.<BundledRide>map404ToAbsent(dorlenoService.getBundledRide(stopOnRideKey.getRideId(), user.getUserId()));
    } else {
      // A missing identity is an error rather than an empty result, so the detail shows the error
      // state.
      mobileBootDataSource = Observable.error(new IOException("missing instance, user, or region"));
      bundledRideSource = Observable.error(new IOException("missing instance, user, or region"));
    }

    // create the final stop detail on ride source
    Observable<Optional<StopOnRideDetail>> source = Observable.combineLatest(
        // mobile boot data
        mobileBootDataSource,

        // ride
        bundledRideSource,

        // create the stop on ride detail source
        new BiFunction<MobileBootData, Optional<BundledRide>, Optional<StopOnRideDetail>>() {
          @Override
          public Optional<StopOnRideDetail> apply(MobileBootData mobileBootData, Optional<BundledRide> bundledRide) {
            if (!bundledRide.isPresent()) {
              return Optional.absent();
            }

            Stop stop = bundledRide.get().getRide().getStopMap().get(stopOnRideKey.getStopId());
            if (stop == null) {
              Log.d(TAG, "missing stop");
              return Optional.absent();
            }

            V2StopStatus stopStatus = bundledRide.get().getRide().getStopStatus(stopOnRideKey.getStopId(), stopOnRideKey.getScheduledDepartureTime()).orNull();
            if (stopStatus == null) {
              Log.d(TAG, "missing stop status");
              return Optional.absent();
            }

            return Optional.of(new StopOnRideDetail(
                stopOnRideKey,
                mobileBootData.getOnDemandRideClass(),
                bundledRide.get().getRide(),
                bundledRide.get().getRoute(),
                stop,
                stopStatus,
                bundledRide.get().getDaysOfWeek(),
                bundledRide.get().getVehicle(),
                bundledRide.get().getVehicleStatus(),
                bundledRide.get().getNavigation(),
                region,
                bundledRide.get().getReservationStatus(),
                bundledRide.get().getReservation(),
                mobileBootData.getHideCapacityMeter()
            ));
          }
        }
    );

    // asynchronously load the detail on ride
    backStackDetailSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<Optional<StopOnRideDetail>>() {
          @Override
          public void accept(Optional<StopOnRideDetail> stopOnRideModel) {
            // Foreground loads frame the camera from the detail that is now present, which
            // updateCamera needs for this key type. Background refreshes leave the camera alone so
            // they do not move the map.
            if (stopOnRideModel.isPresent()) {
              backStackDetail.onNext(Lce.content(stopOnRideModel.get()));

              if (!background) {
                updateCamera();
                effects.onNext(ShowInfoWindowEffect.INSTANCE);
              }
            } else {
              // Clearing the stack reloads home, so a vanished ride or stop takes the user back to
              // the start.
              clearBackStack();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "while loading ride", throwable);
            backStackDetail.onNext(Lce.error(throwable, backStackDetail.getValue()));
          }
        });

    return source;
  }

  /**
   * Detail for one parking lot, carrying the lot's own region and the parking boot data. Every
   * part except the favorite id must be non-null.
   */
  public static final class ParkingLotDetail {
    private final ParkingLotStatus parkingLotStatus;

    @Nullable
    private final UUID favoriteParkingLotId;
    private final Region region;
    private final ParkingBootData parkingBootData;

    public ParkingLotDetail(ParkingLotStatus parkingLotStatus, Optional<UUID> favoriteParkingLotId, Region region, ParkingBootData parkingBootData) {
      this.parkingLotStatus = Preconditions.checkNotNull(parkingLotStatus);
      this.favoriteParkingLotId = favoriteParkingLotId.orNull();
      this.region = Preconditions.checkNotNull(region);
      this.parkingBootData = Preconditions.checkNotNull(parkingBootData);
    }

    public ParkingLotStatus getParkingLotStatus() {
      return parkingLotStatus;
    }

    public Optional<UUID> getFavoriteParkingLotId() {
      return Optional.fromNullable(favoriteParkingLotId);
    }

    public Region getRegion() {
      return region;
    }

    public ParkingBootData getParkingBootData() {
      return parkingBootData;
    }
  }

  /**
   * Loads the parking lot on top of the back stack together with its favorite state, its region
   * and the parking boot data. A missing instance or user, or boot data without parking data, ends
   * in the error state.
   */
  private Observable<ParkingLotDetail> refreshParkingLot(boolean background) {
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0) instanceof ParkingLotKey);

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the identifiers from the region & authenticated user + the parking lot key
    UUID parkingLotId = ((ParkingLotKey) backStack.getValue().get(0)).getParkingLotId();
    Instance instance = userStore.getInstance().orNull();
    FullUser user = userStore.getAuthenticatedUser().orNull();

    // prepare the observables
    Observable<ParkingLotDetail> source;
    if (instance != null && user != null) {
      // Cached because both the combine and the region lookup subscribe to it. Without the cache
      // the lot would be requested twice.
      Observable<ParkingLotStatus> parkingLotStatusSource = dorlenoService.getParkingLotStatus(parkingLotId).subscribeOn(Schedulers.io()).cache();

      source = Observable.combineLatest(
          parkingLotStatusSource,
          dorlenoService.getFavoriteParkingLots(user.getUserId()).map(new Function<List<FavoriteParkingLot>, Optional<UUID>>() {
            @Override
            public Optional<UUID> apply(List<FavoriteParkingLot> favorites) throws Throwable {
              for (FavoriteParkingLot favoriteParkingLot : favorites) {
                if (favoriteParkingLot.getParkingLotId().equals(parkingLotId)) {
                  return Optional.of(favoriteParkingLot.getFavoriteParkingLotId());
                }
              }

              return Optional.<UUID>absent();
            }
          }).subscribeOn(Schedulers.io()),
          parkingLotStatusSource.flatMap(new Function<ParkingLotStatus, ObservableSource<? extends Region>>() {
            @Override
            public ObservableSource<? extends Region> apply(ParkingLotStatus parkingLotStatus) throws Throwable {
              // The region is fetched by the lot's own region id rather than taken from the
              // selected region.
              return dorlenoService.getRegion(parkingLotStatus.getRegionId());
            }
          }).subscribeOn(Schedulers.io()),
          mobileBootDataModel.getMobileBootData(user.getUserId()).subscribeOn(Schedulers.io()),
          new Function4<ParkingLotStatus, Optional<UUID>, Region, MobileBootData, ParkingLotDetail>() {
            @Override
            public ParkingLotDetail apply(ParkingLotStatus parkingLotStatus, Optional<UUID> favoriteParkingLotId, Region region, MobileBootData mobileBootData) throws Throwable {
              if (!mobileBootData.getParkingBootData().isPresent()) {
                throw new IOException("missing parking boot data");
              }

              return new ParkingLotDetail(
                  parkingLotStatus,
                  favoriteParkingLotId,
                  region,
                  mobileBootData.getParkingBootData().get()
              );
            }
          }
      );
    } else {
      source = Observable.error(new IOException("missing instance or user"));
    }

    // asynchronously load the detail
    backStackDetailSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<ParkingLotDetail>() {
          @Override
          public void accept(ParkingLotDetail detail) {
            backStackDetail.onNext(Lce.content(detail));

            // As with ride stops, the camera moves only on foreground loads, once the lot's
            // location is in backStackDetail.
            if (!background) {
              updateCamera();
              effects.onNext(ShowInfoWindowEffect.INSTANCE);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "while loading parking lot", throwable);
            backStackDetail.onNext(Lce.error(throwable, backStackDetail.getValue()));
          }
        });

    return source;
  }

  /**
   * Loads one zone of a parking lot by fetching the lot and searching its zone breakdowns for the
   * key's zone id. A missing lot or zone clears the back stack. This request needs neither user
   * nor instance.
   */
  private Observable<Optional<ParkingLotZoneDetail>> refreshParkingLotZone(boolean background) {
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0) instanceof ParkingLotZoneKey);

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the parking lot zone key
    ParkingLotZoneKey parkingLotZoneKey = (ParkingLotZoneKey) backStack.getValue().get(0);

    // prepare the observables
    Observable<Optional<ParkingLotZoneDetail>> source = RxFunctions.<ParkingLotStatus>map404ToAbsent(dorlenoService.getParkingLotStatus(parkingLotZoneKey.getLotId())).map(new Function<Optional<ParkingLotStatus>, Optional<ParkingLotZoneDetail>>() {
      @Override
      public Optional<ParkingLotZoneDetail> apply(Optional<ParkingLotStatus> parkingLotStatus) throws Throwable {
        if (parkingLotStatus.isPresent()) {
          for (ParkingLotZoneStatus zoneStatus : parkingLotStatus.get().getZoneBreakdowns()) {
            // The first zone breakdown whose id equals the key's zone id is used.
            if (zoneStatus.getZoneId().equals(parkingLotZoneKey.getZoneId())) {
              return Optional.of(new ParkingLotZoneDetail(parkingLotZoneKey, parkingLotStatus.get(), zoneStatus));
            }
          }
        }

        return Optional.absent();
      }
    });

    // asynchronously load the detail
    backStackDetailSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<Optional<ParkingLotZoneDetail>>() {
          @Override
          public void accept(Optional<ParkingLotZoneDetail> detail) {
            if (detail.isPresent()) {
              backStackDetail.onNext(Lce.content(detail.get()));

              if (!background) {
                updateCamera();
                effects.onNext(ShowInfoWindowEffect.INSTANCE);
              }
            } else {
              clearBackStack();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "while loading parking lot zone", throwable);
            backStackDetail.onNext(Lce.error(throwable, backStackDetail.getValue()));
          }
        });

    return source;
  }

  /**
   * Valet service detail. This file always builds it with an absent favorite id.
   */
  public static final class ValetServiceDetail {
    private ValetService valetService;

    @Nullable
    private UUID favoriteValetServiceId;

    public ValetServiceDetail(ValetService valetService, Optional<UUID> favoriteValetServiceId) {
      this.valetService = Preconditions.checkNotNull(valetService);
      this.favoriteValetServiceId = favoriteValetServiceId.orNull();
    }

    public ValetService getValetService() {
      return valetService;
    }

    public Optional<UUID> getFavoriteValetServiceId() {
      return Optional.fromNullable(favoriteValetServiceId);
    }
  }

  /**
   * Loads the valet service for the key on top. An absent service clears the back stack, and a
   * foreground load then frames the camera on the service's coordinates.
   */
  private Observable<Optional<ValetServiceDetail>> refreshValetService(boolean background) {
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0) instanceof ValetServiceKey);

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the valet service key
    ValetServiceKey valetServiceKey = (ValetServiceKey) backStack.getValue().get(0);

    // prepare the observables
    Observable<Optional<ValetServiceDetail>> source = RxFunctions.<ValetService>map404ToAbsent(
        dorlenoService.getValetService(valetServiceKey.getValetServiceId())).map(new Function<Optional<ValetService>, Optional<ValetServiceDetail>>() {
          @Override
          public Optional<ValetServiceDetail> apply(Optional<ValetService> valetService) throws Throwable {
            return valetService.isPresent() ? Optional.of(new ValetServiceDetail(valetService.get(), Optional.absent())) : Optional.absent();
          }
        }
    );

    // asynchronously load the detail
    backStackDetailSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<Optional<ValetServiceDetail>>() {
          @Override
          public void accept(Optional<ValetServiceDetail> detail) {
            if (detail.isPresent()) {
              backStackDetail.onNext(Lce.content(detail.get()));

              if (!background) {
                updateCamera();
                effects.onNext(ShowInfoWindowEffect.INSTANCE);
              }
            } else {
              clearBackStack();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "while loading valet service", throwable);
            backStackDetail.onNext(Lce.error(throwable, backStackDetail.getValue()));
          }
        });

    return source;
  }

  /**
   * Points of interest matching a filter, sorted by ascending distance from the camera when
   * constructed.
   */
  public static final class FilteredPoiModel {
    private ImmutableList<NearbyPointOfInterest> poi;

    public FilteredPoiModel(List<NearbyPointOfInterest> poi) {
      this.poi = Utils.sortedList(poi, new Comparator<NearbyPointOfInterest>() {
        public int compare(NearbyPointOfInterest p1, NearbyPointOfInterest p2) {
          return Double.compare(p1.getDistanceMeters(), p2.getDistanceMeters());
        }
      });
    }

    public ImmutableList<NearbyPointOfInterest> getPoi() {
      return poi;
    }
  }

  /**
   * Builds the filter list synchronously from the already loaded stops model, with no request.
   * Every point of interest the filter matches is paired with its distance from the camera. With
   * no stops content yet an empty list is shown, and the stops subscription in the constructor
   * rebuilds it once stops arrive. The foreground loading state set first is replaced at once.
   */
  private void refreshFilteredPoi(boolean background) {
    Preconditions.checkState(camera.getValue().hasContent());
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0) instanceof PointOfInterestFilter);

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the filter and the camera position
    PointOfInterestFilter filter = (PointOfInterestFilter) backStack.getValue().get(0);
    LatLng cameraPosition = camera.getValue().getContent().getCameraPosition();

    // collect the matching points of interest
    List<NearbyPointOfInterest> entries = Lists.newArrayList();

    if (getStops().getValue().hasContent()) {
      entries.addAll(Collections2.transform(
          Collections2.filter(stops.getValue().getContent().getPointsOfInterest(), filter::matches),
          new com.google.common.base.Function<DenormalizedPointOfInterest, NearbyPointOfInterest>() {
            @Override
            public NearbyPointOfInterest apply(DenormalizedPointOfInterest poi) {
              return new NearbyPointOfInterest(LatLngs.distanceBetween(cameraPosition, poi.getPointOfInterest().getLocation()), poi);
            }
          }
      ));
    }

    backStackDetail.onNext(Lce.content(new FilteredPoiModel(entries)));
  }

  /**
   * Nearby dockless bikes and bike stations. Both lists are copied into immutable lists in the
   * order given.
   */
  public static final class NearbyBikesModel {
    private final ImmutableList<NearbyDocklessBike> docklessBikes;
    private final ImmutableList<NearbyBikeStation> bikeStations;

    public NearbyBikesModel(List<NearbyDocklessBike> docklessBikes, List<NearbyBikeStation> bikeStations) {
      this.docklessBikes = ImmutableList.copyOf(docklessBikes);
      this.bikeStations = ImmutableList.copyOf(bikeStations);
    }

    public ImmutableList<NearbyDocklessBike> getDocklessBikes() {
      return docklessBikes;
    }

    public ImmutableList<NearbyBikeStation> getBikeStations() {
      return bikeStations;
    }
  }

  /**
   * Builds the nearby bikes detail synchronously from the current bikes model. Each dockless bike
   * and station is measured from the camera position, and each list is sorted by ascending
   * distance. Without bikes content both lists are empty, and the bikes subscription rebuilds them
   * when content arrives.
   */
  private void refreshNearbyBikes(boolean background) {
    Preconditions.checkState(camera.getValue().hasContent());
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0).equals(TOKEN_BIKES));

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the camera position
    LatLng cameraPosition = camera.getValue().getContent().getCameraPosition();

    // sort the bikes and stations by distance from the camera
    List<NearbyDocklessBike> nearbyDocklessBikes = Lists.newArrayList();
    List<NearbyBikeStation> nearbyBikeStations = Lists.newArrayList();

    if (getBikes().getValue().hasContent()) {
      nearbyDocklessBikes = Utils.sortedList(
          Iterables.filter(
              Iterables.transform(
                  bikes.getValue().getContent().getDocklessBikes(),
                  new com.google.common.base.Function<DenormalizedDocklessBike, NearbyDocklessBike>() {
                    @Override
                    public NearbyDocklessBike apply(DenormalizedDocklessBike bike) {
                      return new NearbyDocklessBike(LatLngs.distanceBetween(cameraPosition, bike.getBike().getLocation()), bike);
                    }
                  }
              ),
              new Predicate<NearbyDocklessBike>() {
                @Override
                public boolean apply(NearbyDocklessBike input) {
                  return true;
                }
              }
          ),
          new Comparator<NearbyDocklessBike>() {
            public int compare(NearbyDocklessBike p1, NearbyDocklessBike p2) {
              return Double.compare(p1.getDistanceMeters(), p2.getDistanceMeters());
            }
          }
      );

      nearbyBikeStations = Utils.sortedList(
          Iterables.filter(
              Iterables.transform(
                  bikes.getValue().getContent().getBikeStations(),
                  new com.google.common.base.Function<DenormalizedBikeStation, NearbyBikeStation>() {
                    @Override
                    public NearbyBikeStation apply(DenormalizedBikeStation station) {
                      return new NearbyBikeStation(LatLngs.distanceBetween(cameraPosition, station.getStation().getLocation()), station);
                    }
                  }
              ),
              new Predicate<NearbyBikeStation>() {
                @Override
                public boolean apply(NearbyBikeStation input) {
                  return true;
                }
              }
          ),
          new Comparator<NearbyBikeStation>() {
            public int compare(NearbyBikeStation p1, NearbyBikeStation p2) {
              return Double.compare(p1.getDistanceMeters(), p2.getDistanceMeters());
            }
          }
      );
    }

    backStackDetail.onNext(Lce.content(new NearbyBikesModel(nearbyDocklessBikes, nearbyBikeStations)));
  }

  /**
   * Parking lots near the camera together with the parking boot data, which must be present.
   */
  public static final class NearbyParkingModel {
    private final ImmutableList<NearbyParkingLot> parkingLots;
    private final ParkingBootData parkingBootData;

    public NearbyParkingModel(List<NearbyParkingLot> parkingLots, ParkingBootData parkingBootData) {
      this.parkingLots = ImmutableList.copyOf(parkingLots);
      this.parkingBootData = Preconditions.checkNotNull(parkingBootData);
    }

    public ImmutableList<NearbyParkingLot> getParkingLots() {
      return parkingLots;
    }

    public ParkingBootData getParkingBootData() {
      return parkingBootData;
    }
  }

  /**
   * Loads the region's parking lots from the repository, keeps those the saved parking filter
   * accepts, sorts them by distance from the camera and pairs them with the parking boot data. A
   * missing user or region, or boot data without parking data, ends in the error state.
   */
  private Observable<NearbyParkingModel> refreshNearbyParking(boolean background) {
    Preconditions.checkState(camera.getValue().hasContent());
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0).equals(TOKEN_PARKING));

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract the camera position
    LatLng cameraPosition = camera.getValue().getContent().getCameraPosition();

    // extract the filters
    ParkingFilter parkingFilter = prefsStore.getParkingFilter();

    // extract information from the region & authenticated user
    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    Observable<NearbyParkingModel> source;
    if (user != null && region != null) {
      Observable<List<NearbyParkingLot>> filteredNearbyParkingLotSource = (parkingRepository.getParkingLotStatuses(region.getRegionId()).toObservable().map(new Function<List<ParkingLotStatus>, List<NearbyParkingLot>>() {
        @Override
        public List<NearbyParkingLot> apply(List<ParkingLotStatus> parkingLotStatuses) throws Throwable {
          return Utils.sortedList(
              Iterables.filter(
                  Iterables.transform(
                      parkingLotStatuses,
                      new com.google.common.base.Function<ParkingLotStatus, NearbyParkingLot>() {
                        @Override
                        public NearbyParkingLot apply(ParkingLotStatus parkingLotStatus) {
                          return new NearbyParkingLot(LatLngs.distanceBetween(cameraPosition, parkingLotStatus.getLocation()), parkingLotStatus, region);
                        }
                      }
                  ),
                  new Predicate<NearbyParkingLot>() {
                    @Override
                    public boolean apply(NearbyParkingLot nearbyParkingLot) {
                      return parkingFilter.apply(nearbyParkingLot.getParkingLot());
                    }
                  }
              ),
              new Comparator<NearbyParkingLot>() {
                public int compare(NearbyParkingLot d1, NearbyParkingLot d2) {
                  return Double.compare(d1.getDistanceMeters(), d2.getDistanceMeters());
                }
              }
          );
        }
      })).subscribeOn(Schedulers.io()).cache();


      // Emits only after both the filtered lots and the boot data have arrived. The parking data
      // check runs on every combination, so later boot data without parking data turns into an
      // error.
      source = Observable.combineLatest(
          filteredNearbyParkingLotSource,
          mobileBootDataModel.getMobileBootData(user.getUserId()).subscribeOn(Schedulers.io()).cache(),
          new BiFunction<List<NearbyParkingLot>, MobileBootData, NearbyParkingModel>() {
            @Override
            public NearbyParkingModel apply(List<NearbyParkingLot> nearbyParkingLots, MobileBootData mobileBootData) throws Throwable {
              if (!mobileBootData.getParkingBootData().isPresent()) {
                throw new IOException("missing parking boot data");
              }
              return new NearbyParkingModel(nearbyParkingLots, mobileBootData.getParkingBootData().get());
            }
          }
      );
    } else {
      source = Observable.error(new IOException("missing user or region"));
    }

    // asynchronously get the nearby data
    backStackDetailSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<NearbyParkingModel>() {
          @Override
          public void accept(NearbyParkingModel model) {
            backStackDetail.onNext(Lce.content(model));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Timber.e(throwable, "while loading nearby parking");
            backStackDetail.onNext(Lce.error(throwable, backStackDetail.getValue()));
          }
        });

    return source;
  }

  /**
   * Data for the on-demand screen: the ride class if any, the service zones, and the recently used
   * plan locations.
   */
  public static final class OnDemandModel {
    @Nullable
    private final OnDemandRideClass onDemandRideClass;
    private ImmutableList<OnDemandZone> zones;
    private ImmutableList<PlanLocation> recents;

    public OnDemandModel(Optional<OnDemandRideClass> onDemandRideClass, List<OnDemandZone> zones, List<PlanLocation> recents) {
      this.onDemandRideClass = onDemandRideClass.orNull();
      this.zones = ImmutableList.copyOf(zones);
      this.recents = ImmutableList.copyOf(recents);
    }

    public Optional<OnDemandRideClass> getOnDemandRideClass() {
      return Optional.fromNullable(onDemandRideClass);
    }

    public ImmutableList<OnDemandZone> getZones() {
      return zones;
    }

    public ImmutableList<PlanLocation> getRecents() {
      return recents;
    }
  }

  /**
   * Loads the on-demand screen. Zones are requested even without a signed-in user, and only the
   * ride class falls back to absent.
   */
  private Observable<OnDemandModel> refreshOnDemand(boolean background) {
    Preconditions.checkState(!backStack.getValue().isEmpty() && backStack.getValue().get(0).equals(TOKEN_ON_DEMAND));

    // stop any detail subscriptions
    backStackDetailSubscription.dispose();

    // show the loading spinner
    if (!background) {
      backStackDetail.onNext(Lce.loading(backStackDetail.getValue()));
    }

    // extract information from the region & authenticated user
    Instance instance = userStore.getInstance().orNull();
    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region region = this.region.getValue().orNull();

    Observable<Optional<OnDemandRideClass>> onDemandRideClassSource;
    if (instance != null && user != null && region != null) {
      onDemandRideClassSource = mobileBootDataModel.getOnDemandRideClass(user.getUserId());
    } else {
      onDemandRideClassSource = Observable.just(Optional.<OnDemandRideClass>absent());
    }

    // Recent plan locations are read inside Observable.create. The read therefore happens at
    // subscription time on the io scheduler, and combineLatest emits once all three sources have a
    // value.
    Observable<OnDemandModel> source = Observable.combineLatest(
        onDemandRideClassSource,
        dorlenoService.getOnDemandZones(),
        Observable.create(new ObservableOnSubscribe<List<PlanLocation>>() {
          @Override
          public void subscribe(ObservableEmitter<List<PlanLocation>> emitter) {
            emitter.onNext(prefsStore.getRecentPlanLocations());
            emitter.onComplete();
          }
        }),
        RxFunctions.<Optional<OnDemandRideClass>, List<OnDemandZone>, List<PlanLocation>>combine3()
    ).map(new Function<com.dorleno.common.utils.Tuple3<Optional<OnDemandRideClass>, List<OnDemandZone>, List<PlanLocation>>, OnDemandModel>() {
      @Override
      public OnDemandModel apply(com.dorleno.common.utils.Tuple3<Optional<OnDemandRideClass>, List<OnDemandZone>, List<PlanLocation>> input) throws Throwable {
        Log.d(TAG, "refreshed on demand");
        return new OnDemandModel(
            input.getA(),
            input.getB(),
            input.getC()
        );
      }
    });

    // asynchronously load the detail
    backStackDetailSubscription = source.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<OnDemandModel>() {
          @Override
          public void accept(OnDemandModel onDemandModel) {
            backStackDetail.onNext(Lce.content(onDemandModel));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Log.e(TAG, "while loading on demand", throwable);
            backStackDetail.onNext(Lce.error(throwable, backStackDetail.getValue()));
          }
        });

    return source;
  }

  /**
   * Replaces the favorite id in the current stop detail without a reload. Disposing the detail
   * load first stops a still-running load from overwriting this change. Throws
   * IllegalStateException unless the detail is a loaded StopDetail.
   */
  public void setFavoriteStopId(Optional<UUID> favoriteStopId) {
    Preconditions.checkState(backStackDetail.getValue().hasContent() && backStackDetail.getValue().getContent() instanceof StopDetail);
    backStackDetailSubscription.dispose();

    StopDetail oldStopDetail = (StopDetail) backStackDetail.getValue().getContent();
    backStackDetail.onNext(Lce.content(new StopDetail(oldStopDetail.getOnDemandRideClass(), oldStopDetail.getStopScreen(), favoriteStopId)));
  }

  /**
   * Does the same for a parking lot detail, keeping its status, region and boot data.
   */
  public void setFavoriteParkingLotId(Optional<UUID> favoriteParkingLotId) {
    Preconditions.checkState(backStackDetail.getValue().hasContent() && backStackDetail.getValue().getContent() instanceof ParkingLotDetail);
    backStackDetailSubscription.dispose();

    ParkingLotDetail oldParkingLotDetail = (ParkingLotDetail) backStackDetail.getValue().getContent();
    backStackDetail.onNext(Lce.content(new ParkingLotDetail(oldParkingLotDetail.getParkingLotStatus(), favoriteParkingLotId, oldParkingLotDetail.getRegion(), oldParkingLotDetail.getParkingBootData())));
  }

  /**
   * Map-wide parking snapshot: the lots in the order given plus an index by lot id, along with the
   * region and the creation time.
   */
  public static final class ParkingModel {
    private final Region region;
    private final ImmutableList<ParkingLotStatus> parkingLots;
    private final ImmutableMap<UUID, ParkingLotStatus> parkingLotMap;
    private final long timestamp;

    public ParkingModel(Region region, List<ParkingLotStatus> parkingLots, long timestamp) {
      this.region = Preconditions.checkNotNull(region);
      this.parkingLots = ImmutableList.copyOf(parkingLots);
      this.parkingLotMap = com.dorleno.common.utils.Utils.index(parkingLots, parkingLotStatus -> parkingLotStatus.getId());
      this.timestamp = timestamp;
    }

    public Region getRegion() {
      return region;
    }

    public ImmutableList<ParkingLotStatus> getParkingLots() {
      return parkingLots;
    }

    public ImmutableMap<UUID, ParkingLotStatus> getParkingLotMap() {
      return parkingLotMap;
    }

    public long getTimestamp() {
      return timestamp;
    }
  }

  /**
   * Map-wide snapshot of visible stops and of points of interest joined with their categories,
   * each with an index by id.
   */
  public static final class StopsModel {
    @Nullable
    private final OnDemandRideClass onDemandRideClass;
    private final ImmutableList<Stop> stops;
    private final ImmutableMap<UUID, Stop> stopMap;
    private final ImmutableList<DenormalizedPointOfInterest> pointsOfInterest;
    private final ImmutableMap<UUID, DenormalizedPointOfInterest> pointsOfInterestMap;
    private final long timestamp;

    public StopsModel(Optional<OnDemandRideClass> onDemandRideClass, List<Stop> stops, List<? extends PointOfInterest> pointsOfInterest, List<PointOfInterestCategory> pointOfInterestCategoryList, long timestamp) {
      this.onDemandRideClass = onDemandRideClass.orNull();
      this.stops = Utils.sortedList(
          Iterables.filter(
              stops,
              new Predicate<Stop>() {
                @Override
                public boolean apply(Stop stop) {
                  // Yards are never shown. Otherwise every stop is kept when an enabled on-demand
                  // ride class exists, and only fixed-route stops are kept when it does not.
                  if (stop.isYard()) {
                    return false;
                  }

                  return onDemandRideClass.isPresent() && onDemandRideClass.get().isEnabled() || stop.getUsage().contains(StopUsedBy.USED_BY_FIXED_ROUTE);
                }
              }
          ),
          new Comparator<Stop>() {
            public int compare(Stop d1, Stop d2) {
              // Terminals come first, then stops by display name ignoring case, with the stop id
              // as tie-breaker so the order is stable. Example: terminal "Zeta" sorts before
              // non-terminal "alpha", and "alpha" sorts before "Beta".
              return (
                  ComparisonChain.
                      start().
                      compareTrueFirst(d1.isTerminal(), d2.isTerminal()).
                      compare(d1.getDisplayName().toUpperCase(), d2.getDisplayName().toUpperCase()).
                      compare(d1.getStopId(), d2.getStopId()).
                      result()
              );
            }
          }
      );
      // Indexed from the unfiltered input, so yards and hidden stops can still be looked up by id.
      // Maps.uniqueIndex throws IllegalArgumentException on duplicate stop ids.
      this.stopMap = Maps.uniqueIndex(stops, stop -> stop.getStopId());
      // Categories are indexed by id. Duplicate category ids would also make uniqueIndex throw.
      Map<UUID, PointOfInterestCategory> pointOfInterestCategoryMap = Maps.uniqueIndex(pointOfInterestCategoryList, category -> category.getPointOfInterestCategoryId());
      this.pointsOfInterest = ImmutableList.copyOf(Iterables.transform(pointsOfInterest, new com.google.common.base.Function<PointOfInterest, DenormalizedPointOfInterest>() {
        @Override
        public DenormalizedPointOfInterest apply(PointOfInterest pointOfInterest) {
          List<PointOfInterestCategory> categories = Lists.newArrayList();

          // Category ids without a matching category are skipped, so a point of interest can end
          // up with fewer categories, or none.
          for (UUID categoryId : pointOfInterest.getCategories()) {
            PointOfInterestCategory category = pointOfInterestCategoryMap.get(categoryId);
            if (category != null) {
              categories.add(category);
            }
          }

          return new DenormalizedPointOfInterest(pointOfInterest, categories);
        }
      }));
      // Indexed by point of interest id. Duplicate ids make uniqueIndex throw.
      this.pointsOfInterestMap = Maps.uniqueIndex(
          this.pointsOfInterest,
          new com.google.common.base.Function<DenormalizedPointOfInterest, UUID>() {
            @Override
            public UUID apply(DenormalizedPointOfInterest denormalizedPointOfInterest) {
              return denormalizedPointOfInterest.getPointOfInterest().getPointOfInterestId();
            }
          }
      );
      this.timestamp = timestamp;
    }

    public Optional<OnDemandRideClass> getOnDemandRideClass() {
      return Optional.fromNullable(onDemandRideClass);
    }

    public ImmutableList<Stop> getStops() {
      return stops;
    }

    public ImmutableMap<UUID, Stop> getStopMap() {
      return stopMap;
    }

    public ImmutableList<DenormalizedPointOfInterest> getPointsOfInterest() {
      return pointsOfInterest;
    }

    public ImmutableMap<UUID, DenormalizedPointOfInterest> getPointsOfInterestMap() {
      return pointsOfInterestMap;
    }

    public long getTimestamp() {
      return timestamp;
    }
  }

  /**
   * Camera snapshot. Both the position and the visible bounds must be non-null.
   */
  public static final class CameraModel {
    private final LatLng cameraPosition;
    private final LatLngBounds bounds;

    public CameraModel(LatLng cameraPosition, LatLngBounds bounds) {
      this.cameraPosition = Preconditions.checkNotNull(cameraPosition);
      this.bounds = Preconditions.checkNotNull(bounds);
    }

    public LatLng getCameraPosition() {
      return cameraPosition;
    }

    public LatLngBounds getBounds() {
      return bounds;
    }
  }

  /**
   * Map-wide bikes snapshot: all systems and enabled systems sorted by name, plus dockless bikes
   * and stations each joined with their system and indexed by key.
   */
  public static final class BikesModel {
    private final ImmutableList<BikeSystem> bikeSystems;
    private final ImmutableMap<UUID, BikeSystem> bikeSystemMap;

    private final ImmutableList<BikeSystem> enabledBikeSystems;

    private final ImmutableList<DenormalizedDocklessBike> docklessBikes;
    private final ImmutableMap<DocklessBikeKey, DenormalizedDocklessBike> docklessBikeMap;

    private final ImmutableList<DenormalizedBikeStation> bikeStations;
    private final ImmutableMap<BikeStationKey, DenormalizedBikeStation> bikeStationMap;

    private final long timestamp;

    public BikesModel(List<BikeSystem> bikeSystems, List<BikeSystem> enabledBikeSystems, List<DocklessBike> docklessBikes, List<BikeStation> bikeStations, long timestamp) {
      this.bikeSystems = Utils.sortedList(
          bikeSystems,
          new Comparator<BikeSystem>() {
            // Systems sort by name ignoring case, with the system id's string form as tie-breaker.
            // The enabled systems below use the same order.
            public int compare(BikeSystem d1, BikeSystem d2) {
              return (
                  ComparisonChain.
                      start().
                      compare(d1.getName().toUpperCase(), d2.getName().toUpperCase()).
                      compare(d1.getSystemId().toString(), d2.getSystemId().toString()).
                      result()
              );
            }
          }
      );
      // Built from the unsorted input list of all systems, not only the enabled ones.
      this.bikeSystemMap = com.dorleno.common.utils.Utils.index(bikeSystems, system -> system.getSystemId());
      this.enabledBikeSystems = Utils.sortedList(
          enabledBikeSystems,
          new Comparator<BikeSystem>() {
            public int compare(BikeSystem d1, BikeSystem d2) {
              return (
                  ComparisonChain.
                      start().
                      compare(d1.getName().toUpperCase(), d2.getName().toUpperCase()).
                      compare(d1.getSystemId().toString(), d2.getSystemId().toString()).
                      result()
              );
            }
          }
      );

      ImmutableList.Builder<DenormalizedDocklessBike> docklessBuilder = ImmutableList.builder();
      for (DocklessBike docklessBike : docklessBikes) {
        // Bikes whose system id is not in the map are dropped, so every kept bike carries its
        // system.
        if (this.bikeSystemMap.containsKey(docklessBike.getSystemId())) {
          docklessBuilder.add(new DenormalizedDocklessBike(
              docklessBike,
              this.bikeSystemMap.get(docklessBike.getSystemId())
          ));
        }
      }
      this.docklessBikes = docklessBuilder.build();
      // Dockless bikes are indexed by each bike's own key.
      this.docklessBikeMap = com.dorleno.common.utils.Utils.index(this.docklessBikes, new com.google.common.base.Function<DenormalizedDocklessBike, DocklessBikeKey>() {
        @Override
        public DocklessBikeKey apply(DenormalizedDocklessBike bike) {
          return bike.getBike().getKey();
        }
      });

      ImmutableList.Builder<DenormalizedBikeStation> bikeStationsBuilder = ImmutableList.builder();
      for (BikeStation bikeStation : bikeStations) {
        // Stations whose system is unknown are dropped, as with dockless bikes.
        if (this.bikeSystemMap.containsKey(bikeStation.getSystemId())) {
          bikeStationsBuilder.add(new DenormalizedBikeStation(
              bikeStation,
              this.bikeSystemMap.get(bikeStation.getSystemId())
          ));
        }
      }
      this.bikeStations = bikeStationsBuilder.build();
      this.bikeStationMap = com.dorleno.common.utils.Utils.index(this.bikeStations, new com.google.common.base.Function<DenormalizedBikeStation, BikeStationKey>() {
        @Override
        public BikeStationKey apply(DenormalizedBikeStation station) {
          return station.getStation().getKey();
        }
      });

      this.timestamp = timestamp;
    }

    public ImmutableList<BikeSystem> getBikeSystems() {
      return bikeSystems;
    }

    public ImmutableMap<UUID, BikeSystem> getBikeSystemMap() {
      return bikeSystemMap;
    }

    public ImmutableList<BikeSystem> getEnabledBikeSystems() {
      return enabledBikeSystems;
    }

    public ImmutableList<DenormalizedDocklessBike> getDocklessBikes() {
      return docklessBikes;
    }

    public ImmutableMap<DocklessBikeKey, DenormalizedDocklessBike> getDocklessBikeMap() {
      return docklessBikeMap;
    }

    public ImmutableList<DenormalizedBikeStation> getBikeStations() {
      return bikeStations;
    }

    public ImmutableMap<BikeStationKey, DenormalizedBikeStation> getBikeStationMap() {
      return bikeStationMap;
    }

    /**
     * Returns the dockless bike or station nearest to the point, found by a linear scan of both
     * lists. The comparison is strictly less-than, so on a tie the earlier item wins and a bike
     * beats a station at the same distance. Example: a bike at 40 m and a station at 25 m give the
     * station. With both lists empty, absent is returned.
     */
    public Optional<Object> closest(LatLng latLng) {
      float bestDistance = Float.MAX_VALUE;
      Object best = null;

      for (DenormalizedDocklessBike nearbyDocklessBike : getDocklessBikes()) {
        float distance = LatLngs.distanceBetween(latLng, nearbyDocklessBike.getBike().getLocation());
        if (distance < bestDistance) {
          bestDistance = distance;
          best = nearbyDocklessBike;
        }
      }

      for (DenormalizedBikeStation nearbyBikeStation : getBikeStations()) {
        float distance = LatLngs.distanceBetween(latLng, nearbyBikeStation.getStation().getLocation());
        if (distance < bestDistance) {
          bestDistance = distance;
          best = nearbyBikeStation;
        }
      }

      return Optional.fromNullable(best);
    }

    public long getTimestamp() {
      return timestamp;
    }
  }

  /**
   * Returns the provider's ExploreViewModel for any requested class through an unchecked cast. The
   * cast holds only when ExploreViewModel itself is requested.
   */
  public static final class Factory implements ViewModelProvider.Factory {
    private final Provider<ExploreViewModel> viewModelProvider;

    @Inject
    public Factory(Provider<ExploreViewModel> viewModelProvider) {
      this.viewModelProvider = Preconditions.checkNotNull(viewModelProvider);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      return (T) viewModelProvider.get();
    }
  }

  /**
   * Marker type for items on the effects stream. Consumers tell the effects apart by their
   * concrete class.
   */
  public interface Effect {

  }

  /**
   * Asks the map to centre on a single point, emitted by updateCamera.
   */
  public static final class CameraPositionEffect implements Effect {
    private final LatLng cameraPosition;

    public CameraPositionEffect(LatLng cameraPosition) {
      this.cameraPosition = Preconditions.checkNotNull(cameraPosition);
    }

    public LatLng getCameraPosition() {
      return cameraPosition;
    }
  }

  /**
   * Asks the map to fit a bounds box, emitted by updateCamera for a ride stop with a live vehicle
   * close to departure.
   */
  public static final class CameraBoundsEffect implements Effect {
    private final LatLngBounds bounds;

    public CameraBoundsEffect(LatLngBounds bounds) {
      this.bounds = Preconditions.checkNotNull(bounds);
    }

    public LatLngBounds getBounds() {
      return bounds;
    }
  }

  /**
   * Carries the bottom sheet state passed to pushBackStack. The integer is not interpreted here.
   */
  public static final class BottomSheetEffect implements Effect {
    private final Integer state;

    public BottomSheetEffect(Integer state) {
      this.state = Preconditions.checkNotNull(state);
    }

    public Integer getState() {
      return state;
    }
  }

  /**
   * Stateless singleton with a private constructor, so every info window request shares INSTANCE.
   */
  public static final class ShowInfoWindowEffect implements Effect {
    public static final ShowInfoWindowEffect INSTANCE = new ShowInfoWindowEffect();

    private ShowInfoWindowEffect() {

    }
  }
}
