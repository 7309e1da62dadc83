/*
 * Holds an in-progress inspection report as an immutable, serializable value. addOrReplaceItem
 * returns edited copies, and toRequest adds the driver, vehicle and time to build a
 * CreateDvirRequest.
 */
package com.dorleno.common.dvir

import java.io.Serializable
import java.util.Date
import java.util.UUID

data class CreateDvirRequestBuilder(
    val submissionId: UUID,
    val itemUpdates: List<CreateDvirRequestItem>,
    val odometerMiles: Int?,
    val generalComment: String,
    val vehicleReady: Boolean?,
    val reason: DvirReason,
    val photoIds: List<UUID>,
) : Serializable {

    /**
     * Built once per instance on first access; if two items share an itemId, the later one wins.
     */
    val itemUpdateMap: Map<UUID, CreateDvirRequestItem> by lazy {
        itemUpdates.associateBy { it.itemId }
    }

    fun addOrReplaceItem(item: CreateDvirRequestItem): CreateDvirRequestBuilder {
        return if (itemUpdateMap.containsKey(item.itemId)) {
            // Swapping the match inside map keeps the existing item at its position in the list.
            copy(itemUpdates = itemUpdates.map { if (it.itemId == item.itemId) item else it })
        } else {
            copy(itemUpdates = itemUpdates + item)
        }
    }

    /**
     * Odometer and readiness must be set before this is called, or the non-null assertions throw
     * NullPointerException.
     */
    fun toRequest(driverId: UUID, vehicleId: UUID, at: Date): CreateDvirRequest {
        return CreateDvirRequest(
            submissionId,
            driverId,
            vehicleId,
            at,
            itemUpdates,
            odometerMiles!!,
            generalComment,
            vehicleReady!!,
            reason,
            photoIds.requireNoNulls()
        )
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
