/*
 * Fetches a region's points of interest from the service client and gives them to the caching base
 * class, keyed by region id, with a lifetime of 5 × 60 × 1000 = 300,000 ms.
 */
package com.dorleno.android.rider.repository

import com.dorleno.android.services.CachingNetworkRepository
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.services.PointsOfInterestRepository
import com.dorleno.common.models.PointOfInterest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** The points of interest of each region, fetched at most once every five minutes. */
@Singleton
class RiderPointsOfInterestRepository @Inject constructor(
    private val dorlenoService: DorlenoService
) : CachingNetworkRepository<UUID, List<PointOfInterest>>(POINTS_OF_INTEREST_CACHE_TIME_MS), PointsOfInterestRepository {

    /**
     * The request is subscribed on the io scheduler, and singleOrError makes the Single fail
     * unless exactly one list is emitted.
     */
    override fun getNetworkValue(key: UUID): Single<List<PointOfInterest>> {
        return dorlenoService.getPointsOfInterest(key).subscribeOn(Schedulers.io()).singleOrError()
    }

    companion object {
        private const val POINTS_OF_INTEREST_CACHE_TIME_MS = 5 * 60 * 1000L
    }
}
