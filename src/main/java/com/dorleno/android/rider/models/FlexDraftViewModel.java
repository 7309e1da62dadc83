package com.dorleno.android.rider.models;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;
import com.dorleno.common.flex.FlexDraftRequest;
import com.dorleno.common.flex.FlexDraftRequestBuilder;
import com.dorleno.common.flex.FlexDraftRequestLeg;
import com.dorleno.common.flex.FlexDraftResponse;
import com.dorleno.common.flex.FlexOption;
import com.dorleno.common.flex.FlexRequest;
import com.dorleno.common.flex.FlexRequestLeg;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.User;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.LatLng;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeZones;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the flex ride draft: the request being edited (ends, day, one way or round trip, party
 * size), the draft the server answers with (the options of each leg), and the options the rider
 * selected on each leg. refreshResponse disposes its previous call first, so only the latest call
 * can publish its result.
 */
public final class FlexDraftViewModel extends ViewModel {
  private static final String TAG = "FlexDraftViewModel";

  /**
   * Ignores modelClass and always returns whatever the provider gives.
   */
  public static final class Factory implements ViewModelProvider.Factory {
    private final Provider<FlexDraftViewModel> viewModelProvider;

    @Inject
    public Factory(Provider<FlexDraftViewModel> viewModelProvider) {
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
  private final BehaviorSubject<FlexDraftRequestBuilder> request;
  private final BehaviorSubject<Lce<Optional<ResponseModel>>> response =
      BehaviorSubject.createDefault(Lce.content(Optional.absent()));
  private final PublishSubject<Effect> effects = PublishSubject.create();
  private final Observable<Lce<RiderStopsRepository.StopsModel>> stops;
  private Disposable regionSubscription = Disposable.disposed();
  private Disposable responseSubscription = Disposable.disposed();

  @Inject
  public FlexDraftViewModel(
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
    // Default request: one way today (in the region's time zone), one seated passenger, no
    // wheelchair passengers and no bicycles, and no ends yet.
    this.request =
        BehaviorSubject.createDefault(
            new FlexDraftRequestBuilder(
                currentRegion == null ? null : currentRegion.getRegionId(),
                LocalDate.today(TimeZones.getTimeZoneForRegion(currentRegion)),
                user == null ? null : user.getUserId(),
                null,
                null,
                false,
                1,
                0,
                0));
    // A new region moves the request to it. The day is kept.
    regionSubscription =
        region.subscribe(
            optRegion -> {
              if (optRegion.isPresent()
                  && !Objects.equal(
                      optRegion.get().getRegionId(), request.getValue().getRegionId())) {
                FlexDraftRequestBuilder old = request.getValue();
                request.onNext(
                    old.copy(
                        optRegion.get().getRegionId(),
                        old.getDay(),
                        old.getUserId(),
                        old.getPickupPoint(),
                        old.getDropoffPoint(),
                        old.getRoundTrip(),
                        old.getSeatedPassengers(),
                        old.getWheelchairPassengers(),
                        old.getBicycles()));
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

  @Override
  protected void onCleared() {
    super.onCleared();
    regionSubscription.dispose();
    responseSubscription.dispose();
  }

  public BehaviorSubject<Lce<LatLng>> getCurrentLocation() {
    return currentLocation;
  }

  public BehaviorSubject<FlexDraftRequestBuilder> getRequest() {
    return request;
  }

  public BehaviorSubject<Optional<Region>> getRegion() {
    return region;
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
   * Asks the server for the options of each leg of the current request. An incomplete request
   * (no user, region, day or end, or a current-location end without a fix) clears the response to
   * empty content without a call. daemon marks a background refresh: it emits no loading state,
   * keeps the previous response inside an error, and announces nothing. Selections still offered
   * on the same leg (same day and ends) survive the refresh.
   */
  public void refreshResponse(boolean daemon) {
    responseSubscription.dispose();
    User user = userStore.getAuthenticatedUser().orNull();
    final Region currentRegion = region.getValue().orNull();
    final FlexDraftRequestBuilder myRequestBuilder = request.getValue();
    final FlexDraftRequest myRequest =
        user == null || currentRegion == null
            ? null
            : myRequestBuilder.build(
                currentLocation.getValue().hasContent()
                    ? currentLocation.getValue().getContent()
                    : null);
    if (myRequest == null) {
      response.onNext(Lce.content(Optional.absent()));
      return;
    }
    final ResponseModel previous =
        response.getValue().hasContent() && response.getValue().getContent().isPresent()
            ? response.getValue().getContent().get()
            : null;
    final Lce<Optional<ResponseModel>> previousLce = response.getValue();
    if (!daemon) {
      response.onNext(Lce.loading());
    }
    responseSubscription =
        dorlenoService
            .draftFlexRequest(myRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                draftResponse -> {
                  // Selections made while the call ran are in the current response.
                  ResponseModel latest =
                      response.getValue().hasContent()
                              && response.getValue().getContent().isPresent()
                          ? response.getValue().getContent().get()
                          : previous;
                  ResponseModel model =
                      new ResponseModel(
                          currentRegion,
                          myRequestBuilder,
                          myRequest,
                          draftResponse,
                          carriedSelections(latest, myRequest, draftResponse));
                  response.onNext(Lce.content(Optional.of(model)));
                  if (!daemon) {
                    effects.onNext(new DraftRequestCompleteEffect(myRequest, Either.left(model)));
                  }
                },
                err -> {
                  Log.e(TAG, "error drafting flex request", err);
                  if (daemon) {
                    response.onNext(Lce.error(err, previousLce));
                  } else {
                    response.onNext(Lce.error(err));
                    effects.onNext(new DraftRequestCompleteEffect(myRequest, Either.right(err)));
                  }
                });
  }

  /**
   * One selection list per leg of the new draft. A leg keeps the selected route ids of the same
   * leg in the previous response when the day and both ends are unchanged and the route is still
   * offered; otherwise it starts with nothing selected.
   */
  private static ImmutableList<ImmutableList<UUID>> carriedSelections(
      @Nullable ResponseModel previous, FlexDraftRequest draftRequest, FlexDraftResponse draftResponse) {
    ImmutableList.Builder<ImmutableList<UUID>> selections = ImmutableList.builder();
    for (int i = 0; i < draftRequest.getLegs().size(); i++) {
      FlexDraftRequestLeg leg = draftRequest.getLegs().get(i);
      List<FlexOption> legOptions =
          i < draftResponse.getOptions().size()
              ? draftResponse.getOptions().get(i).getLegOptions()
              : null;
      ImmutableList.Builder<UUID> legSelection = ImmutableList.builder();
      if (previous != null
          && legOptions != null
          && Objects.equal(previous.getDraftRequest().getDay(), draftRequest.getDay())
          && i < previous.getDraftRequest().getLegs().size()
          && i < previous.getSelectedOptions().size()) {
        FlexDraftRequestLeg previousLeg = previous.getDraftRequest().getLegs().get(i);
        if (Objects.equal(previousLeg.getPickupPoint(), leg.getPickupPoint())
            && Objects.equal(previousLeg.getDropoffPoint(), leg.getDropoffPoint())) {
          for (UUID flexRouteId : previous.getSelectedOptions().get(i)) {
            for (FlexOption option : legOptions) {
              if (option.getFlexRouteId().equals(flexRouteId)) {
                legSelection.add(flexRouteId);
                break;
              }
            }
          }
        }
      }
      selections.add(legSelection.build());
    }
    return selections.build();
  }

  /**
   * Effects are one-shot events sent through a PublishSubject, so they are not replayed to
   * observers that subscribe later.
   */
  public interface Effect {}

  /**
   * A draft asked for by the rider (not a background refresh) finished: left holds the new
   * response, right the failure.
   */
  public static final class DraftRequestCompleteEffect implements Effect {
    private final FlexDraftRequest originalRequest;
    private final Either<ResponseModel, Throwable> result;

    public DraftRequestCompleteEffect(
        FlexDraftRequest originalRequest, Either<ResponseModel, Throwable> result) {
      this.originalRequest = Preconditions.checkNotNull(originalRequest);
      this.result = Preconditions.checkNotNull(result);
    }

    public FlexDraftRequest getOriginalRequest() {
      return originalRequest;
    }

    public Either<ResponseModel, Throwable> getResult() {
      return result;
    }
  }

  /**
   * A draft and the options selected on each of its legs. selectedOptions holds one list per leg
   * of the draft request, in the order the rider tapped them: that order ranks the routes in the
   * ride request.
   */
  public static final class ResponseModel {
    private final Region region;
    private final FlexDraftRequestBuilder requestBuilder;
    private final FlexDraftRequest draftRequest;
    private final FlexDraftResponse draftResponse;
    private final ImmutableList<ImmutableList<UUID>> selectedOptions;

    public ResponseModel(
        Region region,
        FlexDraftRequestBuilder requestBuilder,
        FlexDraftRequest draftRequest,
        FlexDraftResponse draftResponse,
        ImmutableList<ImmutableList<UUID>> selectedOptions) {
      this.region = Preconditions.checkNotNull(region);
      this.requestBuilder = Preconditions.checkNotNull(requestBuilder);
      this.draftRequest = Preconditions.checkNotNull(draftRequest);
      this.draftResponse = Preconditions.checkNotNull(draftResponse);
      this.selectedOptions = Preconditions.checkNotNull(selectedOptions);
      Preconditions.checkArgument(selectedOptions.size() == draftRequest.getLegs().size());
    }

    public Region getRegion() {
      return region;
    }

    public FlexDraftRequestBuilder getRequestBuilder() {
      return requestBuilder;
    }

    public FlexDraftRequest getDraftRequest() {
      return draftRequest;
    }

    public FlexDraftResponse getDraftResponse() {
      return draftResponse;
    }

    public ImmutableList<ImmutableList<UUID>> getSelectedOptions() {
      return selectedOptions;
    }

    public ResponseModel withSelectedOptions(ImmutableList<ImmutableList<UUID>> selectedOptions) {
      return new ResponseModel(region, requestBuilder, draftRequest, draftResponse, selectedOptions);
    }

    /**
     * The ride request for the draft's legs, each ranking its selected routes in selection order.
     */
    public FlexRequest getRequest() {
      ImmutableList.Builder<FlexRequestLeg> legs = ImmutableList.builder();
      for (int i = 0; i < draftRequest.getLegs().size(); i++) {
        FlexDraftRequestLeg leg = draftRequest.getLegs().get(i);
        legs.add(
            new FlexRequestLeg(
                leg.getPickupPoint(),
                leg.getDropoffPoint(),
                selectedOptions.get(i),
                leg.getSeatedPassengers(),
                leg.getWheelchairPassengers(),
                leg.getBicycles()));
      }
      return new FlexRequest(
          draftRequest.getRegionId(), draftRequest.getDay(), draftRequest.getUserId(), legs.build());
    }
  }
}
