/*
 * Open-block details that point to a single resort order item by its UUID.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.io.Serializable
import java.util.UUID

/**
 * This type name lets Jackson tell these details apart from other OpenBlockDetails types when that
 * interface carries polymorphic type handling.
 */
@JsonTypeName("ResortOrderItemDetails")
data class ResortOrderItemDetails @JsonCreator constructor(
    @JsonProperty("resortOrderItemId") @get:JsonProperty("resortOrderItemId") val resortOrderItemId: UUID
): OpenBlockDetails, Serializable
