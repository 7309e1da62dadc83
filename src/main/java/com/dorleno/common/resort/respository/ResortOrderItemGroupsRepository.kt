/*
 * Fetches the resort order item groups for one service day and region from the service, caching
 * results per day-and-region key for twenty minutes. getGroups builds the key and passes it to the
 * inherited getValue, which may call getNetworkValue to load the value.
 */
package com.dorleno.common.resort.respository

import com.dorleno.android.services.CachingNetworkRepository
import com.dorleno.android.services.DorlenoService
import com.dorleno.common.resort.ResortOrderItemGroup
import com.dorleno.common.utils.LocalDate

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResortOrderItemGroupsRepository @Inject constructor(
    private val dorlenoService: DorlenoService
) : CachingNetworkRepository<ResortOrderItemGroupsRepository.OrderItemGroupsKey, ResortOrderItemGroupsRepository.OrderItemGroupsModel>(
        ORDER_ITEM_GROUPS_CACHE_TIME_MS
) {

    fun getGroups(serviceDay: LocalDate, regionId: UUID): Single<OrderItemGroupsModel> {
        return getValue(OrderItemGroupsKey(serviceDay, regionId))
    }

    /**
     * singleOrError fails the Single if the service emits no value or more than one. The key's day
     * and region are copied into the model, so each result records the request it answers.
     */
    override fun getNetworkValue(key: OrderItemGroupsKey): Single<OrderItemGroupsModel> {
        return dorlenoService.getResortOrderItemGroups(key.serviceDay, key.regionId)
            .subscribeOn(Schedulers.io()).singleOrError()
            .map { OrderItemGroupsModel(it, key.serviceDay, key.regionId) }
    }

    /**
     * Data class equality makes two keys with the same day and region match.
     */
    data class OrderItemGroupsKey(
        val serviceDay: LocalDate,
        val regionId: UUID
    )

    data class OrderItemGroupsModel(
        val groups: List<ResortOrderItemGroup>,
        val serviceDay: LocalDate,
        val regionId: UUID
    )

    companion object {
        const val ORDER_ITEM_GROUPS_CACHE_TIME_MS: Long = 1_200_000L // 20 minutes
    }

}
