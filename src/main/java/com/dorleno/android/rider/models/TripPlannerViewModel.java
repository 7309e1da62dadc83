/*
 * Keeps the state of a trip-planning screen as RxJava subjects that the UI observes: the rider's
 * region and location, the stop list, the editable plan request, the planned response, and
 * one-shot effects for results and errors. refreshStops combines boot data with the region's stops
 * into a StopsModel. refreshResponse builds a plan request and an on-demand request from the
 * request builder and the current location, then fetches the plan, its vehicles, an on-demand
 * check and the user's favorites, and publishes a ResponseModel. refreshLiveStatus and
 * refreshFavoritePlan later update that published response. Each refresh disposes its own previous
 * subscription first, and onCleared disposes all four.
 */
package com.dorleno.android.rider.models;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderAnalytics;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;
import com.dorleno.android.utils.RxFunctions;
import com.dorleno.android.utils.Utils;
import com.dorleno.common.favorites.FavoritePlan;
import com.dorleno.common.models.FullUser;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.LiveStatusFilter;
import com.dorleno.common.models.MobileBootData;
import com.dorleno.common.models.Namespace;
import com.dorleno.common.models.OnDemandRideClass;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.RideId;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.StopUsedBy;
import com.dorleno.common.models.User;
import com.dorleno.common.models.V2LiveStatus;
import com.dorleno.common.models.V2Ride;
import com.dorleno.common.models.Vehicle;
import com.dorleno.common.models.VehicleStatus;
import com.dorleno.common.ondemand.CheckOnDemandRideResponse;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.plan.CommutePlan;
import com.dorleno.common.plan.CommutePlanRequest;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.utils.LatLng;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.HttpException;

/**
 * Callers change the screen's state by pushing values into the subjects returned by getRegion,
 * getCurrentLocation and getRequest, then call a refresh method, which reads each subject's
 * current value once when it starts.
 */
public final class TripPlannerViewModel extends ViewModel {
  private static final String TAG = "TripPlannerViewModel";

  /**
   * Ignores the requested class and always hands back a fresh instance from the injected provider.
   */
  public static final class Factory implements ViewModelProvider.Factory {
    private final Provider<TripPlannerViewModel> viewModelProvider;

    @Inject
    public Factory(Provider<TripPlannerViewModel> viewModelProvider) {
      this.viewModelProvider = Preconditions.checkNotNull(viewModelProvider);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // The cast is unchecked because of erasure, so asking for any other ViewModel class fails at
      // the caller's assignment, not here.
      return (T) viewModelProvider.get();
    }
  }

  private final Context context;
  private final DorlenoService dorlenoService;
  private final UserStore userStore;
  private final PreferencesStore prefsStore;
  private final MobileBootDataModel mobileBootDataModel;
  private final RiderStopsRepository stopsRepository;
  private final ObjectMapper objectMapper;
  private final RiderAnalytics analytics;
  /**
   * Starts as loading; refreshResponse passes a location to the request builders only once this
   * holds content.
   */
  private final BehaviorSubject<Lce<LatLng>> currentLocation =
      BehaviorSubject.createDefault(Lce.loading());
  /**
   * Seeded from the saved region in the constructor; while it is absent every refresh publishes an
   * empty result instead of calling the service.
   */
  private final BehaviorSubject<Optional<Region>> region;
  private final BehaviorSubject<Lce<StopsModel>> stops =
      BehaviorSubject.createDefault(Lce.loading());
  /**
   * Receives only the content values of stops, so its subscribers never see loading or error
   * states, and as a PublishSubject it replays nothing to late subscribers.
   */
  private final PublishSubject<StopsModel> publishedStops = PublishSubject.create();
  /**
   * Holds a builder rather than a built request, so it can lack fields such as start or end point;
   * refreshResponse shows an empty response when it cannot build a request from it.
   */
  private final BehaviorSubject<CommutePlanRequest.Builder> request;
  /**
   * Starts as content with nothing inside, meaning no plan is shown, rather than as loading.
   */
  private final BehaviorSubject<Lce<Optional<ResponseModel>>> response =
      BehaviorSubject.createDefault(Lce.content(Optional.absent()));
  /**
   * Effects emitted while nothing is subscribed are lost, because a PublishSubject keeps no value.
   */
  private final PublishSubject<Effect> effects = PublishSubject.create();
  /**
   * When true, each saved preference takes the travel mode of the planned request; when false, an
   * already saved mode is kept, though the first save still uses the request's mode.
   */
  private boolean travelModeSticky = true;
  /**
   * Starting from an already disposed placeholder lets the first refresh call dispose without a
   * null check.
   */
  private Disposable stopsSubscription = Disposable.disposed();
  private Disposable responseSubscription = Disposable.disposed();
  private Disposable liveStatusSubscription = Disposable.disposed();
  private Disposable favoritePlanSubscription = Disposable.disposed();

  @Inject
  public TripPlannerViewModel(
      @ForApplication Context context,
      DorlenoService dorlenoService,
      UserStore userStore,
      PreferencesStore prefsStore,
      MobileBootDataModel mobileBootDataModel,
      RiderStopsRepository stopsRepository,
      ObjectMapper objectMapper,
      RiderAnalytics analytics) {
    this.context = Preconditions.checkNotNull(context);
    this.dorlenoService = Preconditions.checkNotNull(dorlenoService);
    this.userStore = Preconditions.checkNotNull(userStore);
    this.prefsStore = Preconditions.checkNotNull(prefsStore);
    this.mobileBootDataModel = Preconditions.checkNotNull(mobileBootDataModel);
    this.stopsRepository = Preconditions.checkNotNull(stopsRepository);
    this.objectMapper = Preconditions.checkNotNull(objectMapper);
    this.analytics = Preconditions.checkNotNull(analytics);
    // The user and region are read once here to seed defaults; the direct-only default comes from
    // the cached boot data's no-transfers flag and falls back to false with no user or no cached
    // boot data.
    User user = userStore.getAuthenticatedUser().orNull();
    Region currentRegion = prefsStore.getRegion().orNull();
    this.region = BehaviorSubject.createDefault(Optional.fromNullable(currentRegion));
    // The default request is walking, for one passenger, with no wheelchair passengers or
    // bicycles, scoped to the saved region and user when they exist.
    this.request =
        BehaviorSubject.createDefault(
            new CommutePlanRequest.Builder()
                .withRegionId(Optional.fromNullable(currentRegion).transform(Region::getRegionId))
                .withTravelMode(Optional.of(CommuteTravelMode.WALKING))
                .withPassengers(Optional.of(1))
                .withWheelchairPassengers(Optional.of(0))
                .withBicycles(Optional.of(0))
                .withDirectOnly(
                    Optional.of(
                        user == null
                            ? false
                            : mobileBootDataModel
                                .getMobileBootDataSynchronous(user.getUserId())
                                .transform(MobileBootData::getNoTransfersDefault)
                                .or(false)))
                .withForUserId(Optional.fromNullable(user).transform(User::getUserId)));
    // Forwards each content value of stops to publishedStops; loading and error values are dropped
    // here.
    stops.subscribe(
        lce -> {
          if (lce.isContent()) {
            publishedStops.onNext(lce.getContent());
          }
        });
  }

  /**
   * Takes effect at the next preference save in refreshResponse.
   */
  public void setTravelModeSticky(boolean travelModeSticky) {
    this.travelModeSticky = travelModeSticky;
  }

  /**
   * Disposing the in-flight work stops late results from reaching the subjects after the view
   * model is cleared.
   */
  @Override
  protected void onCleared() {
    super.onCleared();
    stopsSubscription.dispose();
    responseSubscription.dispose();
    liveStatusSubscription.dispose();
    favoritePlanSubscription.dispose();
  }

  public BehaviorSubject<Optional<Region>> getRegion() {
    return region;
  }

  public BehaviorSubject<Lce<LatLng>> getCurrentLocation() {
    return currentLocation;
  }

  public BehaviorSubject<Lce<StopsModel>> getStops() {
    return stops;
  }

  public PublishSubject<StopsModel> getPublishedStops() {
    return publishedStops;
  }

  public BehaviorSubject<CommutePlanRequest.Builder> getRequest() {
    return request;
  }

  public BehaviorSubject<Lce<Optional<ResponseModel>>> getResponse() {
    return response;
  }

  public Observable<Effect> getEffects() {
    return effects;
  }

  /**
   * Publishes loading, then either an empty model when the instance, user or region is missing, or
   * a model built from boot data and the region's stops. Because combineLatest re-emits whenever
   * either source emits again, stops can keep updating after the first load while this
   * subscription lives.
   */
  public void refreshStops() {
    stopsSubscription.dispose();
    stops.onNext(Lce.loading());
    Instance instance = userStore.getInstance().orNull();
    FullUser user = userStore.getAuthenticatedUser().orNull();
    Region currentRegion = region.getValue().orNull();
    stopsSubscription =
        (instance == null || user == null || currentRegion == null
                ? Observable.just(new StopsModel(false, Optional.absent(), ImmutableList.of(), System.currentTimeMillis()))
                : Observable.combineLatest(
                        mobileBootDataModel.getMobileBootData(user.getUserId()),
                        stopsRepository.getValue(currentRegion.getRegionId()).toObservable().subscribeOn(Schedulers.io()),
                        RxFunctions.<MobileBootData, RiderStopsRepository.StopsModel>combine2())
                    .map(
                        pair ->
                            new StopsModel(
                                pair.getA().getInstance().isReservationsEnabled(),
                                pair.getA().getOnDemandRideClass(),
                                pair.getB().getDistinctStops(),
                                System.currentTimeMillis())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                model -> stops.onNext(Lce.content(model)),
                err -> {
                  Log.e(TAG, "error loading trip planner data", err);
                  // The previous value carried with the error is the loading state set above,
                  // unless this subscription has already delivered content.
                  stops.onNext(Lce.error(err, stops.getValue()));
                  effects.onNext(
                      new ErrorEffect(Utils.cleanError(objectMapper, err)));
                });
  }

  /**
   * A daemon refresh runs in the background: it does not publish loading first, and on failure it
   * keeps the shown response as the error's previous value.
   */
  public void refreshResponse(boolean daemon) {
    responseSubscription.dispose();
    User user = userStore.getAuthenticatedUser().orNull();
    final Region currentRegion = region.getValue().orNull();
    final CommutePlanRequest myRequest;
    final OnDemandRideRequest myOnDemandRideRequest;
    CommutePlanRequest.Builder myRequestBuilder = request.getValue();
    // Without a user or region neither request is built, and the response falls back to empty at
    // the check below.
    if (user == null || currentRegion == null) {
      myRequest = null;
      myOnDemandRideRequest = null;
    } else {
      // Both builders get the same optional location; an absent result from either one leaves the
      // response empty.
      myRequest =
          request
              .getValue()
              .build(
                  ImmutableMap.of(currentRegion.getRegionId(), currentRegion),
                  currentLocation.getValue().hasContent()
                      ? Optional.of(currentLocation.getValue().getContent())
                      : Optional.absent())
              .orNull();
      myOnDemandRideRequest =
          request
              .getValue()
              .buildOnDemandRideRequest(
                  currentLocation.getValue().hasContent()
                      ? Optional.of(currentLocation.getValue().getContent())
                      : Optional.absent())
              .orNull();
    }
    // Both requests are needed because the ResponseModel requires each of them as non-null.
    if (myRequest == null || myOnDemandRideRequest == null) {
      response.onNext(Lce.content(Optional.absent()));
    } else {
      if (!daemon) {
        response.onNext(Lce.loading());
      }
      // The endpoints and options are saved before any network call, so a planning attempt that
      // later fails is still remembered.
      TripPlannerPreferences tpPrefs = prefsStore.getTripPlannerPreferences().orNull();
      prefsStore.setTripPlannerPreferences(
          tpPrefs == null
              ? new TripPlannerPreferences(
                  request.getValue().getStartPoint().get(),
                  request.getValue().getEndPoint().get(),
                  myRequest.getWheelchairPassengers() > 0,
                  myRequest.getTravelMode().or(CommuteTravelMode.WALKING),
                  myRequest.isDirectOnly())
              : new TripPlannerPreferences(
                  request.getValue().getStartPoint().get(),
                  request.getValue().getEndPoint().get(),
                  myRequest.getWheelchairPassengers() > 0,
                  travelModeSticky
                      ? myRequest.getTravelMode().or(CommuteTravelMode.WALKING)
                      : tpPrefs.getTravelMode(),
                  myRequest.isDirectOnly()));
      analytics.track("trip_planned", ImmutableMap.of());
      // Anonymous users go through the public endpoints; the vehicle and live-status lookups below
      // make the same split.
      Observable<CommutePlan> commutePlanObservable = user.getNamespace() == Namespace.ANON
          ? dorlenoService.getCommutePlanPublic(myRequest)
          : dorlenoService.getCommutePlan(myRequest);
      // A 400 response is turned into an empty plan instead of an error.
      commutePlanObservable = commutePlanObservable.flatMap(plan -> Observable.just(plan), err -> {
          // Any other error is passed on unchanged, and a plain completion maps to an empty
          // completion.
          if (err instanceof HttpException && ((HttpException)err).response().code() == 400) {
            return Observable.just(new CommutePlan(
                myRequest.getStartPoint(),
                myRequest.getEndPoint(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyMap(),
                Collections.emptyList(),
                Collections.emptyList(),
                Optional.of(ImmutableList.of())));
          }
          return Observable.error(err);
      }, () -> Observable.empty());
      // For each ride that has a vehicle id, one vehicle is fetched, and the combined list is
      // attached to the plan with withVehicles.
      commutePlanObservable = commutePlanObservable
          .flatMap(
              commutePlan -> {
                List<Observable<Vehicle>> vehicleObservables = Lists.newArrayList();
                for (V2Ride ride: commutePlan.getRides()) {
                    if (ride.getVehicleId().isPresent()) {
                        if (userStore.getAuthenticatedUser().get().getNamespace() == Namespace.ANON) {
                            vehicleObservables.add(dorlenoService.getVehiclePublic(ride.getVehicleId().get()));
                        } else {
                            vehicleObservables.add(dorlenoService.getVehicle(ride.getVehicleId().get()));
                        }
                    }
                }
                return RxFunctions.combine(vehicleObservables).map(vehicles -> commutePlan.withVehicles(vehicles));
              })
          .subscribeOn(Schedulers.io());
      // The on-demand check is skipped for reservation plans, and when the user's on-demand ride
      // class is absent or disabled; both cases emit absent, so the combination below still gets a
      // value.
      Observable<Optional<CheckOnDemandRideResponse>> onDemandObservable =
          request.getValue().getForReservationPlan().or(false)
              ? Observable.just(Optional.absent())
              : mobileBootDataModel
                  .getOnDemandRideClass(userStore.getAuthenticatedUser().get().getUserId())
                  .flatMap(
                      onDemandRideClass ->
                          onDemandRideClass.isPresent() && onDemandRideClass.get().isEnabled()
                              ? dorlenoService
                                  .checkRequestOnDemandRide(myOnDemandRideRequest)
                                  .map(checkResponse -> Optional.of(checkResponse))
                              : Observable.just(Optional.absent()));
      // combineLatest emits only after the plan, the on-demand check and the favorites have each
      // emitted at least once, and then again whenever any of them emits.
      responseSubscription =
          Observable.combineLatest(
              commutePlanObservable,
              onDemandObservable.subscribeOn(Schedulers.io()),
              dorlenoService.getFavoritePlans(user.getUserId()).subscribeOn(Schedulers.io()),
              RxFunctions.<CommutePlan, Optional<CheckOnDemandRideResponse>, List<FavoritePlan>>
                      combine3())
              .map(
                  tuple -> {
                      // A favorite matches when the plan's start and end points, with their
                      // addresses removed, equal its stored locations; the first match in list
                      // order wins.
                      FavoritePlan favoritePlan = null;
                      for (FavoritePlan potentialFavorite : tuple.getC()) {
                          if (Objects.equal(tuple.getA().getStartPoint().withAddress(Optional.absent()), potentialFavorite.getStartLocation()) && Objects.equal(tuple.getA().getEndPoint().withAddress(Optional.absent()), potentialFavorite.getEndLocation())) {
                              favoritePlan = potentialFavorite;
                              break;
                          }
                      }
                    // The model keeps the builder that was current when this refresh began, not
                    // whatever request holds by the time the result arrives.
                    return new ResponseModel(
                        currentRegion,
                        myRequestBuilder,
                        myRequest,
                        new MutableCommutePlan(tuple.getA()),
                        myOnDemandRideRequest,
                        tuple.getB(),
                        Optional.fromNullable(favoritePlan));
                  })
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  model -> {
                    // Every result updates the shown response and also emits a TripPlannedEffect
                    // carrying the same model.
                    response.onNext(Lce.content(Optional.of(model)));
                    effects.onNext(new TripPlannedEffect(model));
                  },
                  err -> {
                    Log.e(TAG, "error planning trip", err);
                    // A foreground failure replaces the loading state with a bare error; a daemon
                    // failure keeps the old response beside the error.
                    if (daemon) {
                        response.onNext(Lce.error(err, response.getValue()));
                    } else {
                        response.onNext(Lce.error(err));
                    }
                    // The parsed server message is shown when there is one, otherwise the fixed
                    // fallback text.
                    effects.onNext(
                        new ErrorEffect(
                            Utils.parseRpcError(objectMapper, err)
                                .or("Error planning trips.")));
                  });
    }
  }

  /**
   * Asks for the live status of every ride in the shown plan's ride map; when there is no plan,
   * user or region, it goes on with an empty status dated now, which fetches no vehicles.
   */
  public void refreshLiveStatus() {
    liveStatusSubscription.dispose();
    User user = userStore.getAuthenticatedUser().orNull();
    Region currentRegion = region.getValue().orNull();
    ImmutableSet<RideId> rideIds = ImmutableSet.of();
    CommutePlan currentPlan = null;
    if (response.getValue().hasContent() && response.getValue().getContent().isPresent()) {
      currentPlan = response.getValue().getContent().get().getResponse().getCommutePlan();
      rideIds = currentPlan.getRideMap().keySet();
    }
    // Captured so the result can be matched by identity against whatever plan is shown once the
    // status arrives.
    final CommutePlan commutePlan = currentPlan;
    liveStatusSubscription =
        (user == null || currentRegion == null || rideIds.isEmpty()
            ? Observable.just(new V2LiveStatus(ImmutableList.of(), ImmutableList.of(), new Date()))
            : user.getNamespace() == Namespace.ANON
                ? dorlenoService.getV2LiveStatusPublic(
                    currentRegion.getRegionId(), new LiveStatusFilter(rideIds, ImmutableSet.of()))
                : dorlenoService.getV2LiveStatus(
                    currentRegion.getRegionId(), new LiveStatusFilter(rideIds, ImmutableSet.of())))
        .flatMap(
          v2LiveStatus -> {
            List<Observable<Vehicle>> vehicleObservables = Lists.newArrayList();
            for (VehicleStatus vehicleStatus: v2LiveStatus.getVehicleStatuses()) {
              if (user.getNamespace() == Namespace.ANON) {
                vehicleObservables.add(dorlenoService.getVehiclePublic(vehicleStatus.getVehicleId()));
              } else {
                vehicleObservables.add(dorlenoService.getVehicle(vehicleStatus.getVehicleId()));
              }
            }
            return RxFunctions.combine(vehicleObservables).map(
              vehicles -> new V2LiveStatusWithVehicles(v2LiveStatus, vehicles));
          })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            liveStatus -> {
              if (response.getValue().hasContent()
                  && response.getValue().getContent().isPresent()) {
                ResponseModel responseModel = response.getValue().getContent().get();
                // Reference equality drops a status fetched for an older plan after a newer
                // response has replaced it. A match updates the plan object in place and then
                // re-emits the same model so observers redraw.
                if (responseModel.getResponse().getCommutePlan() == commutePlan) {
                  responseModel
                      .getResponse()
                      .updateWithLiveStatus(liveStatus.getLiveStatus().getRides(), liveStatus.getVehicles());
                  response.onNext(Lce.content(Optional.of(responseModel)));
                } else {
                  Log.d(TAG, "ignoring stale live status");
                }
              }
            },
            err -> {
              // A failure is only logged: the response stays as it was and no effect is emitted.
              Log.e(TAG, "error refreshing live status", err);
            });
  }

  /**
   * Fetches the favorites again and republishes the shown response with whichever favorite matches
   * it; nothing changes if no plan is shown when the list arrives.
   */
  public void refreshFavoritePlan() {
    favoritePlanSubscription.dispose();
    User user = userStore.getAuthenticatedUser().orNull();
    favoritePlanSubscription =
        dorlenoService.getFavoritePlans(user.getUserId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            getFavoritePlansResponse -> {
              if (getResponse().getValue().hasContent()
                  && getResponse().getValue().getContent().isPresent()) {
                ResponseModel responseModel = getResponse().getValue().getContent().get();
                FavoritePlan matchingFavoritePlan = null;
                for (FavoritePlan potentialFavorite : getFavoritePlansResponse) {
                  // Addresses are dropped from the plan's end points before comparing, as above.
                  // No match clears the favorite on the shown response.
                  if (Objects.equal(responseModel.getResponse().getCommutePlan().getStartPoint().withAddress(Optional.absent()), potentialFavorite.getStartLocation())
                    && Objects.equal(responseModel.getResponse().getCommutePlan().getEndPoint().withAddress(Optional.absent()), potentialFavorite.getEndLocation())) {
                    matchingFavoritePlan = potentialFavorite;
                    break;
                  }
                }
                // The copy shares the same MutableCommutePlan, so the identity check in
                // refreshLiveStatus still matches after this update.
                getResponse().onNext(Lce.content(Optional.of(responseModel.withFavoritePlan(Optional.fromNullable(matchingFavoritePlan)))));
              }
            },
            err -> {
              Log.e(TAG, "error refreshing favorite plan", err);
            });
  }

  /**
   * Marker type for the one-shot events sent through effects; TripPlannedEffect and ErrorEffect
   * implement it.
   */
  public interface Effect {}

  /**
   * An immutable snapshot of the stops shown for one region, together with the reservation flag,
   * the optional on-demand ride class and the time it was built.
   */
  public static final class StopsModel {
    private final boolean reservationsEnabled;
    @Nullable private final OnDemandRideClass onDemandRideClass;
    private final ImmutableList<Stop> stops;
    private final ImmutableMap<UUID, Stop> stopMap;
    private final long timestamp;

    public StopsModel(
        boolean reservationsEnabled,
        Optional<OnDemandRideClass> onDemandRideClass,
        List<Stop> stops,
        long timestamp) {
      this.reservationsEnabled = reservationsEnabled;
      this.onDemandRideClass = onDemandRideClass.orNull();
      this.stops =
          Utils.sortedList(
              Iterables.filter(
                  stops,
                  new Predicate<Stop>() {
                    @Override
                    public boolean apply(Stop stop) {
                      // Yards are always excluded; without an enabled on-demand class only stops
                      // used by fixed routes are kept, while with one every stop that is not a
                      // yard is kept.
                      if (stop.isYard()) {
                        return false;
                      } else if (!onDemandRideClass.isPresent() || !onDemandRideClass.get().isEnabled()) {
                        return stop.getUsage().contains(StopUsedBy.USED_BY_FIXED_ROUTE);
                      } else {
                        return true;
                      }
                    }
                  }),
              new Comparator<Stop>() {
                @Override
                public int compare(Stop first, Stop second) {
                  // Terminals come first, then display names compared in upper case, then stop ids
                  // to break ties; a terminal named Zeta comes before a plain stop named Alpha,
                  // and alpha and Alpha are ordered by their ids.
                  return ComparisonChain.start()
                      .compareTrueFirst(first.isTerminal(), second.isTerminal())
                      .compare(
                          first.getDisplayName().toUpperCase(),
                          second.getDisplayName().toUpperCase())
                      .compare(first.getStopId(), second.getStopId())
                      .result();
                }
              });
      // Indexes the unfiltered input, so yards and filtered-out stops can still be looked up by
      // id; Maps.uniqueIndex throws IllegalArgumentException if two stops share an id.
      this.stopMap = Maps.uniqueIndex(stops, stop -> stop.getStopId());
      this.timestamp = timestamp;
    }

    public boolean isReservationsEnabled() {
      return reservationsEnabled;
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

    public long getTimestamp() {
      return timestamp;
    }
  }

  /**
   * Everything needed to show a planned trip and plan it again: the region, the builder and the
   * request built from it, the mutable plan, the on-demand request with its optional check result,
   * and any matching favorite.
   */
  public static final class ResponseModel {
    private final Region region;
    private final CommutePlanRequest.Builder requestBuilder;
    private final CommutePlanRequest request;
    private final MutableCommutePlan response;
    private final OnDemandRideRequest onDemandRideRequest;
    @Nullable private final CheckOnDemandRideResponse onDemandRideResponse;
    @Nullable private final FavoritePlan favoritePlan;

    public ResponseModel(
        Region region,
        CommutePlanRequest.Builder requestBuilder,
        CommutePlanRequest request,
        MutableCommutePlan response,
        OnDemandRideRequest onDemandRideRequest,
        Optional<CheckOnDemandRideResponse> onDemandRideResponse,
        Optional<FavoritePlan> favoritePlan) {
      // The first five fields must be non-null; refreshResponse only builds a model after its own
      // null checks pass, and the two optional inputs are stored as nullable and returned wrapped
      // again.
      this.region = Preconditions.checkNotNull(region);
      this.requestBuilder = Preconditions.checkNotNull(requestBuilder);
      this.request = Preconditions.checkNotNull(request);
      this.response = Preconditions.checkNotNull(response);
      this.onDemandRideRequest = Preconditions.checkNotNull(onDemandRideRequest);
      this.onDemandRideResponse = onDemandRideResponse.orNull();
      this.favoritePlan = favoritePlan.orNull();
    }

    public Region getRegion() {
      return region;
    }

    public CommutePlanRequest.Builder getRequestBuilder() {
      return requestBuilder;
    }

    public CommutePlanRequest getRequest() {
      return request;
    }

    public MutableCommutePlan getResponse() {
      return response;
    }

    public OnDemandRideRequest getOnDemandRideRequest() {
      return onDemandRideRequest;
    }

    public Optional<CheckOnDemandRideResponse> getOnDemandRideResponse() {
      return Optional.fromNullable(onDemandRideResponse);
    }

    public Optional<FavoritePlan> getFavoritePlan() {
      return Optional.fromNullable(favoritePlan);
    }

    /**
     * Copies the model with only the favorite replaced; every other field is shared by reference,
     * including the mutable plan.
     */
    public TripPlannerViewModel.ResponseModel withFavoritePlan(Optional<FavoritePlan> favorite) {
      return new TripPlannerViewModel.ResponseModel(
          getRegion(),
          getRequestBuilder(),
          getRequest(),
          getResponse(),
          getOnDemandRideRequest(),
          getOnDemandRideResponse(),
          favorite);
    }
  }

  /**
   * Emitted once for each successful plan, carrying the same model that is published to response.
   */
  public static final class TripPlannedEffect implements Effect {
    private final ResponseModel responseModel;

    public TripPlannedEffect(ResponseModel responseModel) {
      this.responseModel = Preconditions.checkNotNull(responseModel);
    }

    public ResponseModel getResponseModel() {
      return responseModel;
    }
  }

  /**
   * Carries a message for the user after a stop-loading or trip-planning failure.
   */
  public static final class ErrorEffect implements Effect {
    private final String message;

    public ErrorEffect(String message) {
      // The message must be non-null; in refreshResponse the fallback text guarantees one even
      // when no server message can be parsed.
      this.message = Preconditions.checkNotNull(message);
    }

    public String getMessage() {
      return message;
    }
  }
}
