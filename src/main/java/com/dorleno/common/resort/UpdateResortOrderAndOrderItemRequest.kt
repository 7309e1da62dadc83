package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Request to modify an existing order/order item.
 */
data class UpdateResortOrderAndOrderItemRequest(
    @param:JsonProperty("order") @get:JsonProperty("order") val order: UpdateResortOrderRequest,
    @param:JsonProperty("orderItem") @get:JsonProperty("orderItem") val orderItem: UpdateResortOrderItemRequest
) : Serializable {

}
