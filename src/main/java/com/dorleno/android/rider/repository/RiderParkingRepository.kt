/*
 * Loads the parking lot statuses of a region from the service client, keyed by region id. They go
 * to the caching base class with a lifetime of 60,000 ms, one minute.
 */
package com.dorleno.android.rider.repository

import com.dorleno.android.services.CachingNetworkRepository
import com.dorleno.android.services.DorlenoService
import com.dorleno.common.parking.ParkingLotStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** The parking lot statuses of each region, fetched at most once a minute. */
@Singleton
class RiderParkingRepository @Inject constructor(
    private val dorlenoService: DorlenoService
) : CachingNetworkRepository<UUID, List<ParkingLotStatus>>(PARKING_CACHE_TIME_MS) {

    /**
     * The public entry point; it delegates to the inherited getValue with the region id as the
     * key.
     */
    fun getParkingLotStatuses(regionId: UUID): Single<List<ParkingLotStatus>> = getValue(regionId)

    override fun getNetworkValue(key: UUID): Single<List<ParkingLotStatus>> {
        return dorlenoService.getParkingLotStatuses(key).subscribeOn(Schedulers.io()).singleOrError()
    }

    companion object {
        private const val PARKING_CACHE_TIME_MS = 60 * 1000L
    }
}
