/*
 * Wraps a list of bundled resort order items, which Jackson reads from the orderItems key.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class ResortSplitResponse
@JsonCreator
constructor(
    @param:JsonProperty("orderItems") val orderItems: List<BundledResortOrderItem>
) : Serializable
