package com.dorleno.android.rider.models;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;
import com.dorleno.android.utils.LatLngs;
import com.dorleno.android.utils.RxFunctions;
import com.dorleno.common.favorites.FavoritePlan;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.User;
import com.dorleno.common.ondemand.DraftOnDemandRideResponse;
import com.dorleno.common.ondemand.DraftUserOnDemandRide;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.LatLng;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the on-demand ride draft: the request being edited, the draft the server answers with,
 * whether the trip is a favorite, and the map camera. Mirrors TripPlannerViewModel.
 * refreshResponse disposes its previous call first, so only the latest call can publish its
 * result.
 */
public final class OnDemandDraftViewModel extends ViewModel {
  private static final String TAG = "OnDemandDraftViewModel";

  /**
   * Ignores modelClass and always returns whatever the provider gives.
   */
  public static final class Factory implements ViewModelProvider.Factory {
    private final Provider<OnDemandDraftViewModel> viewModelProvider;

    @Inject
    public Factory(Provider<OnDemandDraftViewModel> viewModelProvider) {
      this.viewModelProvider = Preconditions.checkNotNull(viewModelProvider);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends ViewModel> T create(Class<T> modelClass) {
      return (T) viewModelProvider.get();
    }
  }

  private final Context context;
  private final DorlenoService dorlenoService;
  private final UserStore userStore;
  private final PreferencesStore prefsStore;
  private final MobileBootDataModel mobileBootDataModel;
  private final RiderStopsRepository stopsRepository;
  /**
   * Location starts as loading; a current-location end builds only once it holds content.
   */
  private final BehaviorSubject<Lce<LatLng>> currentLocation =
      BehaviorSubject.createDefault(Lce.loading());
  private final BehaviorSubject<Optional<Region>> region;
  private final BehaviorSubject<OnDemandRideRequest.Builder> request;
  /**
   * The last idle camera; loading until the map first settles.
   */
  private final BehaviorSubject<Lce<CameraModel>> camera =
      BehaviorSubject.createDefault(Lce.loading());
  private final BehaviorSubject<Lce<Optional<ResponseModel>>> response =
      BehaviorSubject.createDefault(Lce.content(Optional.absent()));
  private final PublishSubject<Effect> effects = PublishSubject.create();
  private final Observable<Lce<RiderStopsRepository.StopsModel>> stops;
  /**
   * When true, saved preferences take the request's travel mode. When false (e.g. when driving to
   * a parking lot), an existing saved travel mode is kept.
   */
  private boolean travelModeSticky = true;
  private Disposable regionSubscription = Disposable.disposed();
  private Disposable responseSubscription = Disposable.disposed();

  @Inject
  public OnDemandDraftViewModel(
      @ForApplication Context context,
      DorlenoService dorlenoService,
      UserStore userStore,
      PreferencesStore prefsStore,
      MobileBootDataModel mobileBootDataModel,
      RiderStopsRepository stopsRepository) {
    this.context = Preconditions.checkNotNull(context);
    this.dorlenoService = Preconditions.checkNotNull(dorlenoService);
    this.userStore = Preconditions.checkNotNull(userStore);
    this.prefsStore = Preconditions.checkNotNull(prefsStore);
    this.mobileBootDataModel = Preconditions.checkNotNull(mobileBootDataModel);
    this.stopsRepository = Preconditions.checkNotNull(stopsRepository);
    User user = userStore.getAuthenticatedUser().orNull();
    Region currentRegion = prefsStore.getRegion().orNull();
    this.region = BehaviorSubject.createDefault(Optional.fromNullable(currentRegion));
    // Default request: one walking passenger with no wheelchairs or bicycles, leaving now, no
    // ends yet.
    this.request =
        BehaviorSubject.createDefault(
            new OnDemandRideRequest.Builder()
                .withRegionId(Optional.fromNullable(currentRegion).transform(Region::getRegionId))
                .withUserId(Optional.fromNullable(user).transform(User::getUserId))
                .withTravelMode(Optional.of(CommuteTravelMode.WALKING))
                .withPassengers(Optional.of(1))
                .withWheelchairPassengers(Optional.of(0))
                .withBicycles(Optional.of(0)));
    // A new region moves the request to it.
    regionSubscription =
        region.subscribe(
            optRegion -> {
              if (optRegion.isPresent()
                  && !Objects.equal(
                      Optional.of(optRegion.get().getRegionId()),
                      request.getValue().getRegionId())) {
                request.onNext(
                    request.getValue().withRegionId(Optional.of(optRegion.get().getRegionId())));
              }
            });
    // The stops of the current region: loading, then the stops or the error; reloaded when the
    // region changes. Without a region there are no stops.
    this.stops =
        region
            .distinctUntilChanged()
            .switchMap(
                optRegion ->
                    !optRegion.isPresent()
                        ? Observable.just(
                            Lce.content(
                                new RiderStopsRepository.StopsModel(
                                    ImmutableList.of())))
                        : stopsRepository
                            .getValue(optRegion.get().getRegionId())
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .map(stopsModel -> Lce.content(stopsModel))
                            .onErrorReturn(err -> Lce.<RiderStopsRepository.StopsModel>error(err))
                            .startWithItem(Lce.<RiderStopsRepository.StopsModel>loading()))
            .observeOn(AndroidSchedulers.mainThread());
  }

  public void setTravelModeSticky(boolean travelModeSticky) {
    this.travelModeSticky = travelModeSticky;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    regionSubscription.dispose();
    responseSubscription.dispose();
  }

  public BehaviorSubject<Lce<LatLng>> getCurrentLocation() {
    return currentLocation;
  }

  public BehaviorSubject<OnDemandRideRequest.Builder> getRequest() {
    return request;
  }

  public BehaviorSubject<Optional<Region>> getRegion() {
    return region;
  }

  public BehaviorSubject<Lce<CameraModel>> getCamera() {
    return camera;
  }

  public Observable<Lce<RiderStopsRepository.StopsModel>> getStops() {
    return stops;
  }

  public BehaviorSubject<Lce<Optional<ResponseModel>>> getResponse() {
    return response;
  }

  public Observable<Effect> getEffects() {
    return effects;
  }

  /**
   * Drafts the current request with the server, together with the user's favorite plans. An
   * incomplete request (no user or region, a missing end, or a current-location end without a
   * fix) clears the response to empty content without a call. daemon marks a background refresh:
   * it emits no loading state, keeps the previous response inside an error, and neither announces
   * nor moves the camera.
   */
  public void refreshResponse(boolean daemon) {
    responseSubscription.dispose();
    final User user = userStore.getAuthenticatedUser().orNull();
    final Region currentRegion = region.getValue().orNull();
    final OnDemandRideRequest.Builder myRequestBuilder = request.getValue();
    final OnDemandRideRequest myRequest =
        user == null || currentRegion == null
            ? null
            : myRequestBuilder
                .build(
                    currentLocation.getValue().hasContent()
                        ? Optional.of(currentLocation.getValue().getContent())
                        : Optional.absent())
                .orNull();
    if (myRequest == null) {
      response.onNext(Lce.content(Optional.absent()));
      return;
    }
    final Lce<Optional<ResponseModel>> previous = response.getValue();
    if (!daemon) {
      response.onNext(Lce.loading());
    }
    // Preferences are written as soon as the request builds, so the ends are kept even when the
    // draft fails.
    TripPlannerPreferences tpPrefs = prefsStore.getTripPlannerPreferences().orNull();
    CommuteTravelMode travelMode = myRequestBuilder.getTravelMode().or(CommuteTravelMode.WALKING);
    prefsStore.setTripPlannerPreferences(
        new TripPlannerPreferences(
            myRequestBuilder.getStartPoint().get(),
            myRequestBuilder.getEndPoint().get(),
            myRequestBuilder.getWheelchairPassengers().or(0) > 0,
            tpPrefs == null || travelModeSticky ? travelMode : tpPrefs.getTravelMode(),
            tpPrefs != null && tpPrefs.getNoTransfers()));
    responseSubscription =
        Observable.combineLatest(
                dorlenoService.draftRequestOnDemandRide(myRequest, false).subscribeOn(Schedulers.io()),
                dorlenoService.getFavoritePlans(user.getUserId()).subscribeOn(Schedulers.io()),
                RxFunctions.<DraftOnDemandRideResponse, List<FavoritePlan>>combine2())
            .map(
                pair ->
                    new ResponseModel(
                        currentRegion,
                        myRequestBuilder,
                        myRequest,
                        pair.getA(),
                        findFavoritePlan(myRequest, pair.getB())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                model -> {
                  response.onNext(Lce.content(Optional.of(model)));
                  if (!daemon) {
                    effects.onNext(new DraftRequestCompleteEffect(myRequest, Either.left(model)));
                    emitCameraEffect(model);
                  }
                },
                err -> {
                  Log.e(TAG, "error drafting on demand ride", err);
                  if (daemon) {
                    response.onNext(Lce.error(err, previous));
                  } else {
                    response.onNext(Lce.error(err));
                    effects.onNext(new DraftRequestCompleteEffect(myRequest, Either.right(err)));
                  }
                });
  }

  /**
   * The first favorite with the request's ends; addresses are ignored, so a favorite matches on
   * location and name alone.
   */
  private static Optional<FavoritePlan> findFavoritePlan(
      OnDemandRideRequest request, List<FavoritePlan> favoritePlans) {
    PlanLocation start = request.getStartPoint().withAddress(Optional.absent());
    PlanLocation end = request.getEndPoint().withAddress(Optional.absent());
    for (FavoritePlan favoritePlan : favoritePlans) {
      if (Objects.equal(start, favoritePlan.getStartLocation().withAddress(Optional.absent()))
          && Objects.equal(end, favoritePlan.getEndLocation().withAddress(Optional.absent()))) {
        return Optional.of(favoritePlan);
      }
    }
    return Optional.absent();
  }

  /**
   * Frames the trip: the request's ends and, with a drafted ride, its pickup and dropoff stops.
   * Nothing moves when the last idle camera already shows them all. A trip that is a single point
   * centers on it instead.
   */
  private void emitCameraEffect(ResponseModel model) {
    List<LatLng> points = Lists.newArrayList();
    points.add(model.getRequest().getStartPoint().getLocation());
    points.add(model.getRequest().getEndPoint().getLocation());
    DraftUserOnDemandRide ride = model.getDraftResponse().getRide().orNull();
    if (ride != null) {
      points.add(ride.getPickupStop().getLocation());
      points.add(ride.getDropoffStop().getLocation());
    }
    LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
    for (LatLng point : points) {
      boundsBuilder.include(LatLngs.transform(point));
    }
    LatLngBounds bounds = boundsBuilder.build();
    if (camera.getValue().hasContent()) {
      LatLngBounds visibleBounds = camera.getValue().getContent().getVisibleBounds();
      if (visibleBounds.contains(bounds.northeast) && visibleBounds.contains(bounds.southwest)) {
        return;
      }
    }
    if (bounds.northeast.equals(bounds.southwest)) {
      effects.onNext(new CameraPositionEffect(points.get(0)));
    } else {
      effects.onNext(new CameraBoundsEffect(bounds, LatLngs.transform(bounds.getCenter())));
    }
  }

  /**
   * Effects are one-shot events sent through a PublishSubject, so they are not replayed to
   * observers that subscribe later.
   */
  public interface Effect {}

  /**
   * Center the map on cameraPosition.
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
   * Fit the map to bounds; cameraPosition is their center.
   */
  public static final class CameraBoundsEffect implements Effect {
    private final LatLngBounds bounds;
    private final LatLng cameraPosition;

    public CameraBoundsEffect(LatLngBounds bounds, LatLng cameraPosition) {
      this.bounds = Preconditions.checkNotNull(bounds);
      this.cameraPosition = Preconditions.checkNotNull(cameraPosition);
    }

    public LatLngBounds getBounds() {
      return bounds;
    }

    public LatLng getCameraPosition() {
      return cameraPosition;
    }
  }

  /**
   * A draft asked for by the rider (not a background refresh) finished: left holds the new
   * response, right the failure.
   */
  public static final class DraftRequestCompleteEffect implements Effect {
    private final OnDemandRideRequest originalRequest;
    private final Either<ResponseModel, Throwable> result;

    public DraftRequestCompleteEffect(
        OnDemandRideRequest originalRequest, Either<ResponseModel, Throwable> result) {
      this.originalRequest = Preconditions.checkNotNull(originalRequest);
      this.result = Preconditions.checkNotNull(result);
    }

    public OnDemandRideRequest getOriginalRequest() {
      return originalRequest;
    }

    public Either<ResponseModel, Throwable> getResult() {
      return result;
    }
  }

  /**
   * Where the map camera last settled: its target and the bounds it showed.
   */
  public static final class CameraModel {
    private final LatLng cameraPosition;
    private final LatLngBounds visibleBounds;

    public CameraModel(LatLng cameraPosition, LatLngBounds visibleBounds) {
      this.cameraPosition = Preconditions.checkNotNull(cameraPosition);
      this.visibleBounds = Preconditions.checkNotNull(visibleBounds);
    }

    public LatLng getCameraPosition() {
      return cameraPosition;
    }

    public LatLngBounds getVisibleBounds() {
      return visibleBounds;
    }
  }

  /**
   * A drafted request. Everything is fixed after construction; the favorite changes through
   * withFavoritePlan.
   */
  public static final class ResponseModel {
    private final Region region;
    private final OnDemandRideRequest.Builder requestBuilder;
    private final OnDemandRideRequest request;
    private final DraftOnDemandRideResponse draftResponse;
    /**
     * Absent is stored as null and wrapped again by the getter.
     */
    @Nullable private final FavoritePlan favoritePlan;

    public ResponseModel(
        Region region,
        OnDemandRideRequest.Builder requestBuilder,
        OnDemandRideRequest request,
        DraftOnDemandRideResponse draftResponse,
        Optional<FavoritePlan> favoritePlan) {
      this.region = Preconditions.checkNotNull(region);
      this.requestBuilder = Preconditions.checkNotNull(requestBuilder);
      this.request = Preconditions.checkNotNull(request);
      this.draftResponse = Preconditions.checkNotNull(draftResponse);
      this.favoritePlan = favoritePlan.orNull();
    }

    public Region getRegion() {
      return region;
    }

    public OnDemandRideRequest.Builder getRequestBuilder() {
      return requestBuilder;
    }

    public OnDemandRideRequest getRequest() {
      return request;
    }

    public DraftOnDemandRideResponse getDraftResponse() {
      return draftResponse;
    }

    public Optional<FavoritePlan> getFavoritePlan() {
      return Optional.fromNullable(favoritePlan);
    }

    public ResponseModel withFavoritePlan(Optional<FavoritePlan> favoritePlan) {
      return new ResponseModel(region, requestBuilder, request, draftResponse, favoritePlan);
    }
  }
}
