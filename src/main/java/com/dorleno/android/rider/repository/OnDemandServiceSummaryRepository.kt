/*
 * Fetches a user's on-demand service summary for one day from the service client. The caching base
 * class keeps it per key for 60 * 1000 = 60,000 ms, one minute.
 */
package com.dorleno.android.rider.repository

import android.content.Context
import com.dorleno.android.services.CachingNetworkRepository
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.utils.ForApplication
import com.dorleno.common.ondemand.OnDemandServiceSummary
import com.dorleno.common.utils.LocalDate
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** The on-demand service of a user on a day, keyed by (user, region, day), fetched at most once a minute. */
@Singleton
class OnDemandServiceSummaryRepository @Inject constructor(
    @ForApplication private val context: Context,
    private val dorlenoService: DorlenoService,
    private val objectMapper: ObjectMapper
) : CachingNetworkRepository<Triple<UUID, UUID, LocalDate>, OnDemandServiceSummary>(SUMMARY_CACHE_TIME_MS) {

    /**
     * The second part of the key is not sent, so keys that differ only there make the same
     * request. The call is subscribed on the io scheduler, and singleOrError fails the Single
     * unless exactly one summary is emitted.
     */
    override fun getNetworkValue(key: Triple<UUID, UUID, LocalDate>): Single<OnDemandServiceSummary> {
        return dorlenoService.getOnDemandServiceSummary(key.first, key.third).subscribeOn(Schedulers.io()).singleOrError()
    }

    companion object {
        private const val SUMMARY_CACHE_TIME_MS = 60 * 1000L
    }
}
