/*
 * Names one order item by orderId and orderItemId. It carries a primary ResortSplitRequestGroup
 * plus a list of other groups, as a serializable, JSON-mapped value.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class ResortSplitRequest @JsonCreator constructor(
    @JsonProperty("orderId") val orderId: UUID,
    @JsonProperty("orderItemId") val orderItemId: UUID,
    @JsonProperty("primaryGroup") val primaryGroup: ResortSplitRequestGroup,
    @JsonProperty("otherGroups") val otherGroups: List<ResortSplitRequestGroup>
) : Serializable
