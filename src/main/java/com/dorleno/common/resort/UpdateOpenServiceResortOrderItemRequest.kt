/*
 * Holds an update to an open-service resort order item, made of a required pickup stop, an
 * optional dropoff stop and a duration in minutes. Jackson reads it through the annotated
 * constructor and writes it through the annotated getters.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.util.UUID

/**
 * dropoffStopId and group may be null. durationMinutes is taken as given, with no range check
 * here.
 */
@JsonTypeName("UpdateOpenServiceResortOrderItemRequest")
data class UpdateOpenServiceResortOrderItemRequest @JsonCreator constructor(
  @JsonProperty("orderItemId") @get:JsonProperty("orderItemId") override val orderItemId: UUID,
  @JsonProperty("pickupStopId") @get:JsonProperty("pickupStopId") val pickupStopId: UUID,
  @JsonProperty("dropoffStopId") @get:JsonProperty("dropoffStopId") val dropoffStopId: UUID?,
  @JsonProperty("durationMinutes") @get:JsonProperty("durationMinutes") val durationMinutes: Int,
  @JsonProperty("serviceCategory") @get:JsonProperty("serviceCategory") override val serviceCategory: ResortServiceCategory,
  @JsonProperty("passengerCategory") @get:JsonProperty("passengerCategory") override val passengerCategory: ResortPassengerCategory,
  @JsonProperty("notes") @get:JsonProperty("notes") override val notes: String,
  @get:JsonProperty("group") override val group: ResortOrderItemGroup?
) : UpdateResortOrderItemRequest
