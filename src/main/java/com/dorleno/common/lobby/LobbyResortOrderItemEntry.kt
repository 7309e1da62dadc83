/*
 * Pairs a resort order item with its order as a lobby journal entry, serialized under the type
 * name ResortOrderItemEntry and identified by the item's UUID.
 */
package com.dorleno.common.lobby

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.resort.ResortOrder
import com.dorleno.common.resort.ResortOrderItem
import java.io.Serializable
import java.util.UUID

@JsonTypeName("ResortOrderItemEntry")
data class LobbyResortOrderItemEntry(
    @JsonProperty("orderItem") val orderItem: ResortOrderItem,
    @JsonProperty("order") val order: ResortOrder,
): LobbyJournalEntry, Serializable {
    override val id: UUID = orderItem.orderItemId
}
