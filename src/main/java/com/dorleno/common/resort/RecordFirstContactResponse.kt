/*
 * Returns the bundled order items after first contact is recorded; Jackson reads them from the
 * orderItems key.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class RecordFirstContactResponse @JsonCreator constructor(
    @param:JsonProperty("orderItems") val orderItems: List<BundledResortOrderItem>
) : Serializable
