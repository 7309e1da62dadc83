/*
 * Holds an update to a point-to-point resort order item, where both the pickup stop and the
 * dropoff stop are required. Jackson reads it through the annotated constructor and writes it
 * through the annotated getters.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.util.UUID

/**
 * Only group may be null, and its JSON name is set solely on the getter.
 */
@JsonTypeName("UpdatePointToPointResortOrderItemRequest")
data class UpdatePointToPointResortOrderItemRequest @JsonCreator constructor(
  @JsonProperty("orderItemId") @get:JsonProperty("orderItemId") override val orderItemId: UUID,
  @JsonProperty("pickupStopId") @get:JsonProperty("pickupStopId") val pickupStopId: UUID,
  @JsonProperty("dropoffStopId") @get:JsonProperty("dropoffStopId") val dropoffStopId: UUID,
  @JsonProperty("serviceCategory") @get:JsonProperty("serviceCategory") override val serviceCategory: ResortServiceCategory,
  @JsonProperty("passengerCategory") @get:JsonProperty("passengerCategory") override val passengerCategory: ResortPassengerCategory,
  @JsonProperty("notes") @get:JsonProperty("notes") override val notes: String,
  @get:JsonProperty("group") override val group: ResortOrderItemGroup?
) : UpdateResortOrderItemRequest
