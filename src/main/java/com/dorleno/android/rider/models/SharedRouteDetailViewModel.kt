/*
 * Loads the details of one shared route for a chosen date and exposes them as loading, content or
 * error state, while one-shot UI events (camera moves, favorite changes, refresh results, errors)
 * go out through a separate stream. refresh() pairs cached boot data with a details request chosen
 * by the user's namespace. It keeps the previous direction and trip when they are still valid,
 * then publishes a new DetailModel. refreshLiveData() and onFavorite() build new models from the
 * current content through DetailModel's copy methods. refresh() and refreshLiveData() share one
 * subscription slot, so a new call cancels the pending one from either.
 */
package com.dorleno.android.rider.models

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.LatLngBounds
import com.google.common.base.Preconditions
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dorleno.android.models.Lce
import com.dorleno.android.rider.MobileBootDataModel
import com.dorleno.android.rider.PreferencesStore
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.services.UserStore
import com.dorleno.android.utils.ForApplication
import com.dorleno.android.utils.RxFunctions.combine2
import com.dorleno.common.models.Namespace
import com.dorleno.common.models.Region
import com.dorleno.common.models.RideState
import com.dorleno.common.shared.FavoriteSharedRoute
import com.dorleno.common.shared.IndexedSharedTripId
import com.dorleno.common.shared.InternalRouteDetails
import com.dorleno.common.shared.InternalRouteGroupDetails
import com.dorleno.common.shared.InternalTimetable
import com.dorleno.common.shared.SharedDirection
import com.dorleno.common.shared.SharedExactTimetable
import com.dorleno.common.shared.SharedInexactTimetable
import com.dorleno.common.shared.SharedRouteDetails
import com.dorleno.common.shared.SharedRouteId
import com.dorleno.common.shared.SharedRouteLiveData
import com.dorleno.common.shared.SharedTimetable
import com.dorleno.common.utils.Either
import com.dorleno.common.utils.LatLng
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeZones

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers.io
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Comparator
import java.util.Date
import java.util.UUID
import java.util.UUID.randomUUID

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

/**
 * Holds the screen's state in BehaviorSubjects and a BehaviorRelay, so a late subscriber gets the
 * latest value at once.
 */
class SharedRouteDetailViewModel @Inject constructor(
    @ForApplication val context: Context,
    val dorlenoService: DorlenoService,
    val userStore: UserStore,
    val prefsStore: PreferencesStore,
    val mobileBootDataModel: MobileBootDataModel,
) : ViewModel() {

    /**
     * Returns a new instance from the injected Provider whatever modelClass is asked for, so the
     * unchecked cast only holds when SharedRouteDetailViewModel is requested.
     */
    class Factory @Inject constructor(
        val viewModelProvider: Provider<SharedRouteDetailViewModel>,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelProvider.get() as T
        }
    }

    /**
     * Marker for events sent once through effects rather than kept as state.
     */
    interface Effect

    /**
     * Four insets in top, right, bottom, left order; the mapPadding subject starts with all four
     * at zero.
     */
    data class MapPadding(val top: Int, val right: Int, val bottom: Int, val left: Int)

    data class ErrorEffect(val title: String, val error: Throwable) : Effect
    object FavoriteAddedEffect : Effect
    object FavoriteRemovedEffect : Effect

    /**
     * Left carries the new model on success and right carries the error; daemon echoes the flag
     * given to refresh, so observers can tell background refreshes from user-started ones.
     */
    data class RefreshCompleteEffect(
        val result: Either<DetailModel, Throwable>,
        val daemon: Boolean,
    ) : Effect

    /**
     * Immutable snapshot of the screen. Every with* method builds a new instance, so the init
     * check below runs again on each copy.
     */
    class DetailModel(
        val date: LocalDate,
        val region: Region,
        val sharedRouteId: SharedRouteId,
        val details: SharedRouteDetails,
        val direction: SharedDirection?,
        val selectedTripId: IndexedSharedTripId?,
        val hideCapacityMeter: Boolean,
        val includesPreviousDayRidesSpanningMidnight: Boolean,
    ) {
        /**
         * first() throws NoSuchElementException when no timetable has this direction, so a
         * non-null direction must be one of details' timetable directions.
         */
        val sharedTimetable: SharedTimetable? = if (direction != null) {
            details.timetables.first { it.sharedDirection == direction }
        } else {
            null
        }

        /**
         * A selected trip is allowed only on an exact timetable that lists it; for example a trip
         * id with an inexact timetable, or one missing from the list, makes checkArgument throw
         * IllegalArgumentException.
         */
        init {
            if (selectedTripId != null) {
                val timetable = sharedTimetable
                Preconditions.checkArgument(
                    timetable is SharedExactTimetable
                            && timetable.indexedSharedTripIds.contains(selectedTripId)
                )
            }
        }

        /**
         * Computed once per model, on first access. Only an InternalTimetable yields vehicles. A
         * live ride counts only if it has a vehicle, has a status with live data available, and is
         * neither complete nor cancelled.
         */
        val vehicles by lazy {
            buildList {
                (sharedTimetable as? InternalTimetable)?.liveRides?.forEach { sharedMultiLeg ->
                    if (sharedMultiLeg.vehicle != null
                        && sharedMultiLeg.vehicleStatus != null
                        && sharedMultiLeg.vehicleStatus!!.isLiveDataAvailable
                        && sharedMultiLeg.ride.state is RideState.Complete == false
                        && sharedMultiLeg.ride.state is RideState.Cancelled == false
                    ) {
                        // A single-route details object supplies its route directly; a route group
                        // supplies the member whose routeId matches the ride; any other details
                        // type gives null and the ride is skipped.
                        val route = when (details) {
                            is InternalRouteDetails ->
                                details.route

                            is InternalRouteGroupDetails ->
                                details.routes.firstOrNull { route -> route.routeId == sharedMultiLeg.ride.routeId }

                            else ->
                                null
                        }
                        if (route != null) {
                            add(
                                DenormalizedVehicleStatus(
                                    sharedMultiLeg.ride.rideId.day,
                                    sharedMultiLeg.vehicleStatus!!,
                                    sharedMultiLeg.vehicle!!,
                                    sharedMultiLeg.ride,
                                    route,
                                    region,
                                    hideCapacityMeter,
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * An exact timetable gives the bounds of the selected trip's index, an inexact one gives
         * its whole bounds, and no timetable gives null, which makes updateCamera fall back to the
         * region's base location.
         */
        val bounds by lazy {
            when (val timetable = sharedTimetable) {
                is SharedExactTimetable ->
                    timetable.boundsForTripIndex(selectedTripId!!.index)

                is SharedInexactTimetable ->
                    timetable.bounds()

                else ->
                    null
            }
        }

        /**
         * Only details change, merged with the live data; the direction and selected trip are
         * carried over unchanged.
         */
        fun withLiveData(liveData: SharedRouteLiveData) = DetailModel(
            date = date,
            region = region,
            sharedRouteId = sharedRouteId,
            details = details.withLiveData(liveData),
            direction = direction,
            selectedTripId = selectedTripId,
            hideCapacityMeter = hideCapacityMeter,
            includesPreviousDayRidesSpanningMidnight = includesPreviousDayRidesSpanningMidnight,
        )

        fun withFavoriteSharedRouteId(favoriteSharedRouteId: UUID?) = DetailModel(
            date = date,
            region = region,
            sharedRouteId = sharedRouteId,
            details = details.withFavoriteSharedRouteId(favoriteSharedRouteId),
            direction = direction,
            selectedTripId = selectedTripId,
            hideCapacityMeter = hideCapacityMeter,
            includesPreviousDayRidesSpanningMidnight = includesPreviousDayRidesSpanningMidnight,
        )

        /**
         * Picks the first trip after the current time in the region's time zone, or the last trip
         * once every trip has passed; an inexact timetable gets no selected trip. first() throws
         * if the direction has no timetable.
         */
        fun withDirection(direction: SharedDirection) = DetailModel(
            date = date,
            region = region,
            sharedRouteId = sharedRouteId,
            details = details,
            direction = direction,
            selectedTripId = details.timetables
                .first { it.sharedDirection == direction }
                .let { it as? SharedExactTimetable }
                ?.let {
                    it.nextTripId(Date(), TimeZones.getTimeZoneForRegion(region))
                        ?: it.indexedSharedTripIds.last()
                },
            hideCapacityMeter = hideCapacityMeter,
            includesPreviousDayRidesSpanningMidnight = includesPreviousDayRidesSpanningMidnight,
        )

        /**
         * The init check rejects a trip that the current direction's exact timetable does not
         * list.
         */
        fun withSelectedTripId(selectedTripId: IndexedSharedTripId) = DetailModel(
            date = date,
            region = region,
            sharedRouteId = sharedRouteId,
            details = details,
            direction = direction,
            selectedTripId = selectedTripId,
            hideCapacityMeter = hideCapacityMeter,
            includesPreviousDayRidesSpanningMidnight = includesPreviousDayRidesSpanningMidnight,
        )
    }

    data class CameraBoundsEffect(val bounds: LatLngBounds) : Effect

    data class CameraPositionEffect(val cameraPosition: LatLng, val zoom: Int?) : Effect

    /**
     * Has no default, so refresh returns early until a date has been pushed.
     */
    val date: BehaviorSubject<LocalDate> = BehaviorSubject.create()
    val currentLocation = BehaviorSubject.createDefault<Lce<LatLng>>(Lce.loading())
    /**
     * Starts as loading, so its value is never null; the !! reads below depend on this.
     */
    val detailModel = BehaviorRelay.createDefault<Lce<DetailModel>>(Lce.loading())
    val mapReady = BehaviorSubject.createDefault<Boolean>(false)
    val mapLaidOut = BehaviorSubject.createDefault<Boolean>(false)
    val bottomSheetLaidOut = BehaviorSubject.createDefault<Boolean>(false)
    val mapPadding = BehaviorSubject.createDefault(MapPadding(0, 0, 0, 0))
    /**
     * A PublishSubject, so effects sent while no observer is subscribed are lost.
     */
    val effects = PublishSubject.create<Effect>()

    /**
     * Starts already disposed, so the first dispose() in refresh or onCleared does nothing.
     */
    private var refreshSubscription = Disposable.disposed()

    /**
     * Cancels an in-flight refresh or live-data request; the favorite requests are not held here
     * and are not cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        refreshSubscription.dispose()
    }

    /**
     * Does nothing unless the model is in content state; the trip or timetable bounds are used
     * first, else the region's base location at zoom 15.
     */
    private fun updateCamera() {
        detailModel.value!!.let { model -> if (model.isContent) model.content else null }?.let {
            if (it.bounds != null) {
                effects.onNext(CameraBoundsEffect(it.bounds!!))
            } else {
                effects.onNext(CameraPositionEffect(it.region.baseLocation, 15))
            }
        }
    }

    fun refresh(
        sharedRouteId: SharedRouteId,
        daemon: Boolean,
        directionComparator: Comparator<SharedDirection>,
    ) {
        // Cancels the earlier request so an older response cannot overwrite the model built by
        // this one.
        refreshSubscription.dispose()

        val capturedDate = date.value
        val capturedRegion = prefsStore.region.orNull()
        val user = userStore.authenticatedUser.orNull()

        // Returns without changing state or sending RefreshCompleteEffect, so a caller waiting for
        // that effect gets nothing.
        if (capturedDate == null || capturedRegion == null || user == null) {
            // nothing to refresh
            return
        } else {
            // A background refresh leaves the shown state alone; a user refresh shows loading
            // while carrying the previous value.
            if (!daemon) {
                detailModel.accept(Lce.loading(detailModel.value))
            }

            // cache() lets detailsObservable and combineLatest below share one boot-data request
            // instead of subscribing to it twice.
            val mobileBootDataObservable =
                mobileBootDataModel.getMobileBootData(user.userId)
                    .subscribeOn(io())
                    .cache()

            val detailsObservable = mobileBootDataObservable
                .flatMap {
                    // Anonymous users get the public endpoint; both calls pass whether the
                    // midnight-rides experiment is on.
                    if (user.namespace == Namespace.ANON) {
                        dorlenoService.getSharedRouteDetailsPublic(
                            sharedRouteId.externalized,
                            capturedDate,
                            user.userId,
                            it.experiments.contains("RIDERMIDNIGHTRIDES"),
                        )
                    } else {
                        dorlenoService.getSharedRouteDetails(
                            sharedRouteId.externalized,
                            capturedDate,
                            user.userId,
                            it.experiments.contains("RIDERMIDNIGHTRIDES"),
                        )
                    }
                }

            // Pairs the boot data with the details; the combined value exposes them as a and b.
            val dataObservable = Observable
                .combineLatest(
                    mobileBootDataObservable,
                    detailsObservable,
                    combine2()
                )
                .subscribeOn(io())
                .observeOn(mainThread())

            refreshSubscription = dataObservable
                .subscribe({ result ->
                    val mobileBootData = result.a
                    val details = result.b

                    // Previous content, if any, is the source for the direction and trip to keep;
                    // without it, both fall back to defaults.
                    val detailModel = detailModel.value!!
                        .takeIf { it.hasContent() }
                        ?.content

                    // Example: if trip 3 was selected and the new exact timetable still lists it,
                    // trip 3 stays; if not, the next trip after now is chosen, or the last trip
                    // once all have left. With no earlier model and directions sorted [B, A] by
                    // the comparator, direction B is used.
                    val selectedTripId = detailModel?.selectedTripId

                    // maybe update the selected direction
                    val direction =
                        detailModel?.direction
                            ?.takeIf { details.availableDirections.contains(it) }
                            ?: details.availableDirections
                                .sortedWith(directionComparator)
                                .firstOrNull()

                    // keep the selected trip if the timetable still has it, otherwise pick the next trip
                    val selectedTripId2 = when (val timetable = details.timetables.firstOrNull { it.sharedDirection == direction }) {
                        is SharedExactTimetable ->
                            selectedTripId
                                ?.takeIf { timetable.indexedSharedTripIds.contains(it) }
                                ?: timetable.nextTripId(Date(), TimeZones.getTimeZoneForRegion(capturedRegion))
                                    ?: timetable.indexedSharedTripIds.last()

                        else ->
                            null
                    }

                    // Uses the date and region captured before the request, so a date change
                    // during the request does not mix into this model.
                    val newModel = DetailModel(
                        date = capturedDate,
                        region = capturedRegion,
                        sharedRouteId = sharedRouteId,
                        details = details,
                        direction = direction,
                        selectedTripId = selectedTripId2,
                        hideCapacityMeter = mobileBootData.hideCapacityMeter,
                        includesPreviousDayRidesSpanningMidnight = mobileBootData.experiments.contains("RIDERMIDNIGHTRIDES")
                    )

                    this.detailModel.accept(Lce.content(newModel))

                    // Only a user-started refresh moves the camera, so background refreshes do not
                    // disturb the map.
                    if (!daemon) {
                        updateCamera()
                    }

                    effects.onNext(RefreshCompleteEffect(Either.left(newModel), daemon))

                }, { t ->
                    Timber.e(t, "error refreshing route")
                    // The previous value goes along with the error, so content shown earlier can
                    // stay visible.
                    detailModel.accept(Lce.error(t, detailModel.value))
                    effects.onNext(RefreshCompleteEffect(Either.right(t), daemon))
                })
        }
    }

    /**
     * Uses the same subscription slot as refresh, so each call cancels the other's pending
     * request. Date, region and route id come from the current model's content.
     */
    fun refreshLiveData() {
        refreshSubscription.dispose()

        val date = detailModel.value!!.content.date
        val region = detailModel.value!!.content.region
        val sharedRouteId = detailModel.value!!.content.sharedRouteId
        val user = userStore.authenticatedUser.get()

        // Calls the public live endpoint for every user, whatever the namespace.
        refreshSubscription = dorlenoService.getLiveRouteDetailsPublic(
            sharedRouteId.externalized,
            date,
            user.userId,
            detailModel.value!!.content.includesPreviousDayRidesSpanningMidnight,
        )
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                // Merges onto the model current when the response arrives, so a direction or trip
                // picked during the request is kept.
                detailModel.accept(Lce.content(detailModel.value!!.content.withLiveData(it)))
            }, {
                Timber.e(it, "error refreshing route detail live data")
                // Keeps the previous value alongside the error, like refresh does.
                detailModel.accept(Lce.error(it, detailModel.value))
            })
    }

    /**
     * Toggles the favorite: adds one when details have no favorite id, otherwise deletes it. Does
     * nothing unless the model is in content state.
     */
    fun onFavorite() {
        val detailModel = detailModel.value!!.let { model -> if (model.isContent) model.content else null } ?: return
        val favoriteSharedRouteId = detailModel.details.favoriteSharedRouteId
        if (favoriteSharedRouteId == null) {
            val userId = userStore.authenticatedUser.get().userId
            val sharedRouteId = detailModel.sharedRouteId
            // The client makes the favorite's UUID and sends it both as the id argument and inside
            // the body.
            val favoriteSharedRoute =
                FavoriteSharedRoute(randomUUID(), userId, sharedRouteId)
            dorlenoService
                .addFavoriteSharedRoute(favoriteSharedRoute.favoriteSharedRouteId, favoriteSharedRoute)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    // Applies the new id to the latest content; if the model has left content
                    // state by then, local state stays as it is but the effect is still sent.
                    this.detailModel.value!!.let { model -> if (model.isContent) model.content else null }
                        ?.let { this.detailModel.accept(Lce.content(it.withFavoriteSharedRouteId(favoriteSharedRoute.favoriteSharedRouteId))) }
                    effects.onNext(FavoriteAddedEffect)
                }, { t ->
                    Timber.e(t, "error adding favorite")
                    effects.onNext(ErrorEffect("Error Adding Favorite", t))
                })
        } else {
            // Deletes by the favorite id already stored in the details.
            dorlenoService
                .deleteFavoriteSharedRoute(favoriteSharedRouteId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    // Clears the id on the latest content only if the model is still in content
                    // state, and sends the removed effect either way.
                    this.detailModel.value!!.let { model -> if (model.isContent) model.content else null }
                        ?.let { this.detailModel.accept(Lce.content(it.withFavoriteSharedRouteId(null))) }
                    effects.onNext(FavoriteRemovedEffect)
                }, { t ->
                    Timber.e(t, "error removing favorite")
                    effects.onNext(ErrorEffect("Error Removing Favorite", t))
                })
        }
    }
}
