package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Request to create a new resort order, and all of its order items.
 */
data class CreateResortOrderAndOrderItemsRequest @JsonCreator constructor(
    @JsonProperty("order") val order: CreateResortOrderRequest,
    @JsonProperty("orderItems") val orderItems: List<CreateResortOrderItemRequest>
) : Serializable
