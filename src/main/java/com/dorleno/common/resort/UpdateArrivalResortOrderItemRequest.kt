/*
 * Carries an update to an order item as JSON: its id, a pickup airport code, a dropoff stop id, a
 * service category, a passenger category, notes, and an optional flight and group.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.util.UUID

/**
 * Sets the name Jackson uses as the type id for this class wherever type ids are written or read.
 */
@JsonTypeName("UpdateArrivalResortOrderItemRequest")
data class UpdateArrivalResortOrderItemRequest
@JsonCreator constructor(
  @param:JsonProperty("orderItemId") @get:JsonProperty("orderItemId") override val orderItemId: UUID,
  @param:JsonProperty("pickupAirportCode") @get:JsonProperty("pickupAirportCode") val pickupAirportCode: String,
  @param:JsonProperty("dropoffStopId") @get:JsonProperty("dropoffStopId") val dropoffStopId: UUID,
  @param:JsonProperty("serviceCategory") @get:JsonProperty("serviceCategory") override val serviceCategory: ResortServiceCategory,
  @param:JsonProperty("passengerCategory") @get:JsonProperty("passengerCategory") override val passengerCategory: ResortPassengerCategory,
  @param:JsonProperty("notes") @get:JsonProperty("notes") override val notes: String,
  @get:JsonProperty("flightId") val flightId: FlightId?,
  @get:JsonProperty("group") override val group: ResortOrderItemGroup?,
): UpdateResortOrderItemRequest
