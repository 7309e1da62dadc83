/*
 * Fetches a voucher summary from the service client and lets the caching base class keep it per
 * (user, region) pair for 60,000 ms, one minute.
 */
package com.dorleno.android.rider.repository

import android.content.Context
import com.dorleno.android.services.CachingNetworkRepository
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.utils.ForApplication
import com.dorleno.common.vouchers.VoucherSummary
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** The voucher summary of a region, keyed by (user, region), fetched at most once a minute. */
@Singleton
class VoucherSummaryRepository @Inject constructor(
    @ForApplication private val context: Context,
    private val dorlenoService: DorlenoService,
    private val objectMapper: ObjectMapper
) : CachingNetworkRepository<Pair<UUID, UUID>, VoucherSummary>(SUMMARY_CACHE_TIME_MS) {

    /**
     * Only the second part of the key is sent, so pairs that share it make the same request. The
     * call runs on the io scheduler, and singleOrError fails unless exactly one summary arrives.
     */
    override fun getNetworkValue(key: Pair<UUID, UUID>): Single<VoucherSummary> {
        return dorlenoService.getVoucherSummary(key.second).subscribeOn(Schedulers.io()).singleOrError()
    }

    companion object {
        private const val SUMMARY_CACHE_TIME_MS = 60 * 1000L
    }
}
