/*
 * ViewModel for one flex ride request screen: the caller sets the request id, then calls refresh
 * to load the request and cancel to cancel it. Both server calls subscribe on the io scheduler and
 * deliver their callbacks on the main thread. detailModel and canceling are BehaviorSubjects that
 * replay their latest state to new observers, while effects carries one-off messages (errors, the
 * cancel result) only to whoever is subscribed at the time. The Disposable fields let each new
 * call, and onCleared, drop the callbacks of the call before.
 */
package com.dorleno.android.rider.models;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;
import com.dorleno.android.utils.Utils;
import com.dorleno.common.flex.FlexUserRideRequest;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.User;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds one flex ride request (set by id), loaded with its region and the instance's wording, and
 * cancels it. refresh and cancel each dispose their previous call first.
 */
public final class FlexDetailViewModel extends ViewModel {
  private static final String TAG = "FlexDetailViewModel";

  /**
   * Ignores modelClass and returns whatever the provider gives. The cast is unchecked, so a
   * request for any other ViewModel class returns this type anyway and fails only where the caller
   * uses the result.
   */
  public static final class Factory implements ViewModelProvider.Factory {
    private final Provider<FlexDetailViewModel> viewModelProvider;

    @Inject
    public Factory(Provider<FlexDetailViewModel> viewModelProvider) {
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
  private final ObjectMapper objectMapper;
  /**
   * Null until setFlexUserRideRequestId runs; refresh then treats it as nothing to show, while
   * cancel throws a NullPointerException.
   */
  @Nullable private UUID flexUserRideRequestId;
  /**
   * Starts as empty content rather than loading, so an observer attached before the first refresh
   * shows nothing instead of a spinner.
   */
  private final BehaviorSubject<Lce<Optional<DetailModel>>> detailModel =
      BehaviorSubject.createDefault(Lce.content(Optional.absent()));
  /**
   * True while a cancel call runs. Never null.
   */
  private final BehaviorSubject<Boolean> canceling = BehaviorSubject.createDefault(false);
  /**
   * Not replayed: an effect emitted while nothing is subscribed is lost.
   */
  private final PublishSubject<Effect> effects = PublishSubject.create();
  /**
   * Start disposed so the first dispose() in refresh, cancel or onCleared needs no null check.
   */
  private Disposable detailSubscription = Disposable.disposed();
  private Disposable cancelSubscription = Disposable.disposed();

  @Inject
  public FlexDetailViewModel(
      @ForApplication Context context,
      DorlenoService dorlenoService,
      UserStore userStore,
      PreferencesStore prefsStore,
      MobileBootDataModel mobileBootDataModel,
      ObjectMapper objectMapper) {
    this.context = Preconditions.checkNotNull(context);
    this.dorlenoService = Preconditions.checkNotNull(dorlenoService);
    this.userStore = Preconditions.checkNotNull(userStore);
    this.prefsStore = Preconditions.checkNotNull(prefsStore);
    this.mobileBootDataModel = Preconditions.checkNotNull(mobileBootDataModel);
    this.objectMapper = Preconditions.checkNotNull(objectMapper);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Stops pending callbacks from writing to the subjects after the model is cleared.
    detailSubscription.dispose();
    cancelSubscription.dispose();
  }

  /**
   * Another id than the one held drops the loaded request; the next refresh loads the new one.
   */
  public void setFlexUserRideRequestId(UUID flexUserRideRequestId) {
    Preconditions.checkNotNull(flexUserRideRequestId);
    // equals against a held null is false, so the first id always takes this branch. Setting the
    // same id again keeps the loaded detail and any running load.
    if (!flexUserRideRequestId.equals(this.flexUserRideRequestId)) {
      this.flexUserRideRequestId = flexUserRideRequestId;
      // Dropping the running load first keeps a late answer for the old id from replacing the
      // cleared state.
      detailSubscription.dispose();
      detailModel.onNext(Lce.content(Optional.absent()));
    }
  }

  public BehaviorSubject<Lce<Optional<DetailModel>>> getDetailModel() {
    return detailModel;
  }

  public BehaviorSubject<Boolean> getCanceling() {
    return canceling;
  }

  public Observable<Effect> getEffects() {
    return effects;
  }

  /**
   * Loads the request, then its region (the current one when the ids match, else from the
   * server) and the user's boot data for the wording. background marks a refresh while the
   * request is shown: it emits no loading state and keeps the shown request inside an error.
   * Without an id or a user the detail is cleared to empty content.
   */
  public void refresh(boolean background) {
    detailSubscription.dispose();
    final UUID requestId = flexUserRideRequestId;
    User user = userStore.getAuthenticatedUser().orNull();
    if (requestId == null || user == null) {
      detailModel.onNext(Lce.content(Optional.absent()));
      return;
    }
    // Read before the loading state is emitted; only the background error path uses it, to keep
    // the shown request visible.
    final Lce<Optional<DetailModel>> previous = detailModel.getValue();
    if (!background) {
      detailModel.onNext(Lce.loading());
    }
    final Region currentRegion = prefsStore.getRegion().orNull();
    // combineLatest emits a DetailModel once both the region and the boot data have emitted, and
    // again whenever either emits later. Each new boot data value for the user therefore replaces
    // the shown detail with new wording.
    detailSubscription =
        dorlenoService
            .getFlexUserRideRequest(requestId)
            .flatMap(
                flexUserRideRequest ->
                    Observable.combineLatest(
                        currentRegion != null
                                && currentRegion.getRegionId().equals(flexUserRideRequest.getRegionId())
                            ? Observable.just(currentRegion)
                            : dorlenoService.getRegion(flexUserRideRequest.getRegionId()),
                        mobileBootDataModel.getMobileBootData(user.getUserId()),
                        (region, mobileBootData) ->
                            new DetailModel(
                                flexUserRideRequest,
                                region,
                                mobileBootData.getCustomStringDict())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                model -> detailModel.onNext(Lce.content(Optional.of(model))),
                err -> {
                  Log.e(TAG, "error loading flex ride request", err);
                  // Any error ends the subscription, so the screen stays on this error until the
                  // next refresh.
                  if (background) {
                    detailModel.onNext(Lce.error(err, previous));
                  } else {
                    detailModel.onNext(Lce.error(err));
                  }
                  // Sent in both modes, so a background refresh also surfaces its failure as a
                  // message; Utils.cleanError turns the throwable into that text.
                  effects.onNext(new ErrorEffect(Utils.cleanError(objectMapper, err)));
                });
  }

  /**
   * Cancels the request held. Success emits CanceledEffect; failure emits an ErrorEffect and
   * reloads nothing. canceling is true while the call runs.
   */
  public void cancel() {
    // Checked before anything else, so calling cancel without an id throws without touching
    // canceling or the previous cancel call.
    final UUID requestId = Preconditions.checkNotNull(flexUserRideRequestId);
    // A second cancel while one runs drops the first call's callbacks; canceling stays true until
    // the new call ends.
    cancelSubscription.dispose();
    canceling.onNext(true);
    cancelSubscription =
        dorlenoService
            .cancelFlexUserRideRequest(requestId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                () -> {
                  // canceling is reset before the effect, so a handler reacting to CanceledEffect
                  // already sees false.
                  canceling.onNext(false);
                  effects.onNext(new CanceledEffect());
                },
                err -> {
                  Log.e(TAG, "error canceling flex ride request", err);
                  canceling.onNext(false);
                  // When parseRpcError returns absent, the fixed text is used instead.
                  effects.onNext(
                      new ErrorEffect(
                          Utils.parseRpcError(objectMapper, err).or("Error canceling request.")));
                });
  }

  /**
   * Marker type for one-off messages; observers tell ErrorEffect from CanceledEffect by type.
   */
  public interface Effect {}

  public static final class ErrorEffect implements Effect {
    private final String message;

    public ErrorEffect(String message) {
      this.message = Preconditions.checkNotNull(message);
    }

    public String getMessage() {
      return message;
    }
  }

  /**
   * The request was canceled.
   */
  public static final class CanceledEffect implements Effect {}

  /**
   * The request, its region (for the time zone) and the instance's wording (e.g. "flex_title").
   */
  public static final class DetailModel {
    private final FlexUserRideRequest flexUserRideRequest;
    private final Region region;
    private final ImmutableMap<String, String> customStringDict;

    public DetailModel(
        FlexUserRideRequest flexUserRideRequest, Region region, Map<String, String> customStringDict) {
      this.flexUserRideRequest = Preconditions.checkNotNull(flexUserRideRequest);
      this.region = Preconditions.checkNotNull(region);
      // Copied into an ImmutableMap, which throws a NullPointerException for a null map, key or
      // value, so the boot data's dictionary must be fully non-null.
      this.customStringDict = ImmutableMap.copyOf(customStringDict);
    }

    public FlexUserRideRequest getFlexUserRideRequest() {
      return flexUserRideRequest;
    }

    public Region getRegion() {
      return region;
    }

    public ImmutableMap<String, String> getCustomStringDict() {
      return customStringDict;
    }
  }
}
