/*
 * Loads one stop on a shared ride for display, keeps it in a relay, and sends one-shot map effects
 * to the screen. refresh fetches the ride and the mobile boot data together and wraps both in a
 * StopOnRideModel, whose constructor checks that the key matches the ride. refreshLiveStatus
 * fetches only the ride and merges its live status into the current content, so a refresh must
 * have produced content first. Both methods store their subscription in one shared disposable, so
 * starting either one cancels whichever request is still running. Camera effects come from the
 * model's bounds or stop position, and the bounds also read the currentLocation subject.
 */
package com.dorleno.android.rider.models

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.LatLngBounds
import com.google.common.base.Optional
import com.google.common.base.Preconditions
import com.google.maps.android.SphericalUtil
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dorleno.android.models.Lce
import com.dorleno.android.rider.GtfsStopOnRideDetail
import com.dorleno.android.rider.MobileBootDataModel
import com.dorleno.android.rider.PreferencesStore
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.services.UserStore
import com.dorleno.android.utils.ForApplication
import com.dorleno.android.utils.LatLngs
import com.dorleno.common.models.Namespace
import com.dorleno.common.models.Region
import com.dorleno.common.shared.SharedRide
import com.dorleno.common.shared.SharedStopId
import com.dorleno.common.shared.SharedStopOnRideKey
import com.dorleno.common.utils.Either
import com.dorleno.common.utils.LatLng
import com.dorleno.common.utils.RgbColor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class SharedStopOnRideViewModel @Inject constructor(
    @ForApplication val context: Context,
    val dorlenoService: DorlenoService,
    val userStore: UserStore,
    val prefsStore: PreferencesStore,
    val mobileBootDataModel: MobileBootDataModel
) : ViewModel() {

    /**
     * One-shot events sent through effects; a PublishSubject keeps no history, so a subscriber
     * attached after an emission misses it.
     */
    sealed interface Effect

    data class CameraPositionEffect(val cameraPosition: LatLng, val zoom: Int?) : Effect
    data class CameraBoundsEffect(val bounds: LatLngBounds) : Effect
    data class ShowInfoWindowEffect(val sharedStopId: SharedStopId) : Effect
    /**
     * result holds the model on the left after success and the error on the right after failure,
     * and daemon repeats the flag passed to refresh.
     */
    data class RefreshCompleteEffect(
        val result: Either<StopOnRideModel, Throwable>,
        val daemon: Boolean
    ) : Effect

    data class MapPadding(
        val top: Int,
        val right: Int,
        val bottom: Int,
        val left: Int
    )

    val currentLocation = BehaviorSubject.createDefault<Lce<LatLng>>(
        Lce.loading()
    )

    /**
     * A relay cannot be terminated, so failures are stored as Lce.error values that keep the
     * previous value instead of ending the stream.
     */
    val stopOnRideModel = BehaviorRelay.createDefault<Lce<StopOnRideModel>>(
        Lce.loading()
    )
    val mapReady = BehaviorSubject.createDefault(false)
    val mapLaidOut = BehaviorSubject.createDefault(false)
    val bottomSheetLaidOut = BehaviorSubject.createDefault(false)
    val mapPadding = BehaviorSubject.createDefault(MapPadding(0, 0, 0, 0))
    val effects = PublishSubject.create<Effect>()
    /**
     * Starts already disposed so that the first dispose call in refresh or refreshLiveStatus has
     * nothing to cancel.
     */
    private var refreshSubscription = Disposable.disposed()

    /**
     * Prefers fitting the bounds and otherwise centres on the stop at zoom 15. A GTFS ride always
     * has null bounds, so it always takes the position branch. If content is missing or both
     * values are null, no effect is sent.
     */
    private fun updateCamera() {
        /**
         * The relay is created with a default value, so value is never null here; only content may
         * be absent.
         */
        val contentModel = if (stopOnRideModel.value!!.isContent) stopOnRideModel.value!!.content else null
        val bounds = contentModel?.bounds
        if (bounds != null) {
            effects.onNext(CameraBoundsEffect(bounds))
        } else {
            val stopPosition = contentModel?.stopPosition
            if (stopPosition != null) {
                effects.onNext(CameraPositionEffect(stopPosition, 15))
            }
        }
    }

    fun refresh(key: SharedStopOnRideKey, daemon: Boolean) {
        // Cancelled before the checks below, so an early return still stops any earlier request.
        refreshSubscription.dispose()

        val region = prefsStore.region.orNull()
        val user = userStore.authenticatedUser.orNull()
        // Returns without any effect or state change, so no RefreshCompleteEffect follows.
        if (region == null || user == null) {
            return
        }

        // A daemon refresh skips the loading state so the screen does not flicker; a visible one
        // keeps the old value inside the loading state.
        if (!daemon) {
            stopOnRideModel.accept(Lce.loading(stopOnRideModel.value))
        }

        // Anonymous users go through the public endpoint; all other namespaces use the regular
        // one.
        val ride = if (user.namespace == Namespace.ANON) {
            dorlenoService.getSharedTripPublic(
                key.day,
                key.sharedTripId.externalized,
                user.userId
            )
        } else {
            dorlenoService.getSharedTrip(
                key.day,
                key.sharedTripId.externalized,
                user.userId
            )
        }
        val mobileBootDataObservable = mobileBootDataModel.getMobileBootData(user.userId)
        // combineLatest emits only after both sources have emitted, and again after each later
        // emission. Every emission builds a new model, and a failed Preconditions check in its
        // constructor reaches the error handler below.
        refreshSubscription = Observable.combineLatest(
            ride,
            mobileBootDataObservable
        ) { r, mobileBootData ->
            StopOnRideModel(
                region,
                key,
                r,
                mobileBootData.hideCapacityMeter
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    stopOnRideModel.accept(Lce.content(it))
                    // Only a visible refresh moves the camera and opens the info window, so a
                    // background refresh does not move the map under the user.
                    if (!daemon) {
                        updateCamera()
                        effects.onNext(ShowInfoWindowEffect(key.sharedStopId))
                    }
                    // Sent after the new content is accepted, so a listener that reads
                    // stopOnRideModel already sees the result.
                    effects.onNext(RefreshCompleteEffect(Either.left(it), daemon))
                },
                {
                    Timber.e(it, "error refreshing stop on ride")
                    stopOnRideModel.accept(Lce.error(it, stopOnRideModel.value))
                    effects.onNext(RefreshCompleteEffect(Either.right(it), daemon))
                }
            )
    }

    /**
     * Requires content from an earlier refresh and an authenticated user; the !! and get() calls
     * throw when either is missing.
     */
    fun refreshLiveStatus() {
        refreshSubscription.dispose()

        val day = stopOnRideModel.value!!.content!!.key.day
        val sharedTripId = stopOnRideModel.value!!.content!!.key.sharedTripId

        val user = userStore.authenticatedUser.get()
        val ride = if (user.namespace == Namespace.ANON) {
            dorlenoService.getSharedTripPublic(
                day,
                sharedTripId.externalized,
                user.userId
            )
        } else {
            dorlenoService.getSharedTrip(
                day,
                sharedTripId.externalized,
                user.userId
            )
        }

        refreshSubscription = ride
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Merges onto the content present when the response arrives, not onto the
                    // content captured when the call started.
                    stopOnRideModel.accept(
                        Lce.content(
                            stopOnRideModel.value!!.content!!.withLiveStatus(it)
                        )
                    )
                },
                {
                    Timber.e(it, "error refreshing stop on ride live status")
                    // Unlike refresh, this path sends no RefreshCompleteEffect on success or on
                    // failure.
                    stopOnRideModel.accept(Lce.error(it, stopOnRideModel.value))
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        refreshSubscription.dispose()
    }

    /**
     * Ignores modelClass and returns a new injected instance on every call.
     */
    class Factory @Inject constructor(
        val viewModelProvider: Provider<SharedStopOnRideViewModel>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelProvider.get() as T
        }
    }

    /**
     * Inner so that bounds can read currentLocation from the enclosing view model.
     */
    inner class StopOnRideModel(
        val region: Region,
        val key: SharedStopOnRideKey,
        val ride: SharedRide,
        val hideCapacityMeter: Boolean
    ) {
        /**
         * Checks that the key matches the ride: for an internal ride the ride id, the stop, and
         * the stop status at the scheduled departure time; for a GTFS ride the trip id, the stop,
         * and a stop time on key.day. Any mismatch throws IllegalArgumentException. A ride with
         * neither form is accepted without checks.
         */
        init {
            val internal = ride.internalRide
            if (internal != null) {
                val internalKey = key.toInternalStopOnRideKey()
                Preconditions.checkArgument(internalKey.rideId == internal.ride.rideId)
                Preconditions.checkArgument(internal.ride.stopMap.containsKey(internalKey.stopId))
                Preconditions.checkArgument(
                    internal.ride.getStopStatus(
                        internalKey.stopId,
                        internalKey.scheduledDepartureTime
                    ) != null
                )
            } else if (ride.gtfsRide != null) {
                Preconditions.checkArgument(
                    key.sharedTripId.toGtfsTripId() == ride.gtfsRide!!.trip.tripId
                )
                Preconditions.checkArgument(
                    ride.gtfsRide!!.stops.find {
                        it.sharedStopId == key.sharedStopId
                    } != null
                )
                Preconditions.checkArgument(
                    ride.gtfsRide!!.stopTimes.find {
                        it.sharedStopOnRideKey(key.day) == key
                    } != null
                )
            }
        }

        /**
         * Keeps region, key and hideCapacityMeter and runs the init checks again on the merged
         * ride.
         */
        fun withLiveStatus(ride: SharedRide): StopOnRideModel {
            return StopOnRideModel(
                region,
                key,
                this.ride.withLiveStatus(ride),
                hideCapacityMeter
            )
        }

        /**
         * Only an internal ride with a vehicle status yields bounds, covering the stop, the
         * vehicle and the user's location once it has content. Two corners 100 m from the centre,
         * at headings -45 and 135, are then added. If the stop and vehicle share one point, this
         * turns a zero-size box into one about 141 m on each side.
         */
        val bounds: LatLngBounds?
            get() {
                val builder = LatLngBounds.builder()
                val internalRide = ride.internalRide
                if (internalRide != null) {
                    val stop = internalRide.ride.stopMap.get(key.sharedStopId.toInternalStopId())!!
                    if (!internalRide.vehicleStatus.isPresent) {
                        // Without a vehicle position there is nothing to pair with the stop, so
                        // updateCamera falls back to stopPosition.
                        return null
                    }
                    val vehicleStatus = internalRide.vehicleStatus.get()
                    builder.include(LatLngs.transform(stop.location))
                    builder.include(LatLngs.transform(vehicleStatus.location))
                    if (currentLocation.value!!.hasContent()) {
                        builder.include(LatLngs.transform(currentLocation.value!!.content!!))
                    }
                    // widen the bounds by 100 m diagonally around their center
                    val center = builder.build().center
                    builder.include(SphericalUtil.computeOffset(center, 100.0, -45.0))
                    builder.include(SphericalUtil.computeOffset(center, 100.0, 135.0))
                    return builder.build()
                }
                return null
            }

        /**
         * The internal ride's stop location is used first, then the matching GTFS stop's
         * coordinates, and otherwise null.
         */
        val stopPosition: LatLng?
            get() {
                val internalRide = ride.internalRide
                if (internalRide != null) {
                    val stopOnRideKey = key.toInternalStopOnRideKey()
                    val stop = internalRide.ride.stopMap.get(stopOnRideKey.stopId)!!
                    return stop.location
                }
                val gtfsRide = ride.gtfsRide
                if (gtfsRide != null) {
                    // first throws if no stop matches, but the init check has already required
                    // such a stop.
                    val stop = gtfsRide.stops.first { it.sharedStopId == key.sharedStopId }
                    return LatLng(stop.stopLat, stop.stopLon)
                }
                return null
            }

        /**
         * Callable only when internalRide is set; otherwise the !! throws.
         */
        fun toInternalStopOnRideDetail(): StopOnRideDetail {
            val internal = ride.internalRide!!
            return StopOnRideDetail.fromBundledRide(
                region,
                key.toInternalStopOnRideKey(),
                internal,
                Optional.absent(),
                hideCapacityMeter
            )
        }

        fun toGtfsStopOnRideDetail(): GtfsStopOnRideDetail {
            val stop = ride.gtfsRide!!.stops.first { it.sharedStopId == key.sharedStopId }
            val stopTime = ride.gtfsRide!!.stopTimes.first { it.sharedStopOnRideKey(key.day) == key }
            // The route colour defaults to black, and a missing text colour is derived to contrast
            // with whichever colour was chosen.
            val color = ride.gtfsRide!!.route.rgbColor ?: RgbColor.BLACK
            return GtfsStopOnRideDetail(
                region,
                key,
                color,
                ride.gtfsRide!!.route.rgbTextColor ?: color.contrastingTextColor,
                ride.gtfsRide!!,
                stop,
                stopTime
            )
        }
    }
}
