/*
 * Holds an update to a departure resort order item, whose dropoff is an airport code rather than a
 * stop and which may carry a flight. Jackson reads it through the annotated constructor and writes
 * it through the annotated getters.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.util.UUID

/**
 * Unlike the other fields, flightId and group have their JSON name only on the getter, and both
 * accept null.
 */
@JsonTypeName("UpdateDepartureResortOrderItemRequest")
data class UpdateDepartureResortOrderItemRequest @JsonCreator constructor(
  @JsonProperty("orderItemId") @get:JsonProperty("orderItemId") override val orderItemId: UUID,
  @JsonProperty("pickupStopId") @get:JsonProperty("pickupStopId") val pickupStopId: UUID,
  @JsonProperty("dropoffAirportCode") @get:JsonProperty("dropoffAirportCode") val dropoffAirportCode: String,
  @JsonProperty("serviceCategory") @get:JsonProperty("serviceCategory") override val serviceCategory: ResortServiceCategory,
  @JsonProperty("passengerCategory") @get:JsonProperty("passengerCategory") override val passengerCategory: ResortPassengerCategory,
  @JsonProperty("notes") @get:JsonProperty("notes") override val notes: String,
  @get:JsonProperty("flightId") val flightId: FlightId?,
  @get:JsonProperty("group") override val group: ResortOrderItemGroup?
) : UpdateResortOrderItemRequest
