/*
 * Loads a region's stops from the service client and caches them per region id for 300,000 ms
 * through the base class. They are served with duplicate stop ids removed.
 */
package com.dorleno.android.rider.repository

import com.dorleno.android.services.CachingNetworkRepository
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.services.StopsRepository
import com.dorleno.common.models.Stop
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** The coalesced, used stops of each region, fetched at most once every five minutes. */
@Singleton
class RiderStopsRepository @Inject constructor(
    private val dorlenoService: DorlenoService
) : CachingNetworkRepository<UUID, RiderStopsRepository.StopsModel>(STOPS_CACHE_TIME_MS), StopsRepository {

    /**
     * toObservable turns the one cached model into an Observable that emits its deduplicated list
     * once.
     */
    override fun getCoalescedStops(regionId: UUID): Observable<List<Stop>> {
        return getValue(regionId).map { it.distinctStops }.toObservable()
    }

    override fun getNetworkValue(key: UUID): Single<StopsModel> {
        return dorlenoService.getStops(true, true, false, key, null)
            .subscribeOn(Schedulers.io()).singleOrError()
            .map { StopsModel(it) }
    }

    /** The region's stops, each stop once. */
    data class StopsModel(val stops: List<Stop>) {
        /**
         * Computed on first use and then kept with the model. distinctBy keeps the first stop for
         * each stopId in order, so A (id 1), B (id 2), C (id 1) become A, B.
         */
        val distinctStops: List<Stop> by lazy { stops.distinctBy { it.stopId } }
    }

    companion object {
        private const val STOPS_CACHE_TIME_MS = 5 * 60 * 1000L
    }
}
