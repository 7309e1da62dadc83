/*
 * Describes one supplement on an order item: the supplement's own order item id, a quantity and a
 * name, bound to JSON through the annotated constructor.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class ResortOrderItemSupplement @JsonCreator constructor(
    @JsonProperty("supplementResortOrderItemId")
    val supplementResortOrderItemId: UUID,

    @JsonProperty("quantity")
    val quantity: Int,

    @JsonProperty("name")
    val name: String,
) : Serializable
