/*
 * Carries one order item id as JSON under the key resortOrderItemId, built by Jackson through the
 * annotated constructor.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class UndoFirstContactRequest
@JsonCreator
constructor(
  @param:JsonProperty("resortOrderItemId") @get:JsonProperty("resortOrderItemId") val resortOrderItemId: UUID
) : Serializable
