/*
 * Describes a request to create a departure resort order item: pickup at a stop on a given day and
 * time, ending at an airport code, optionally tied to a flight. Jackson builds it through the
 * annotated constructor and writes it through the annotated getters, so each field keeps the same
 * JSON name both ways.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.util.UUID

/**
 * Supplies the subtype name Jackson uses when the supertype enables polymorphic type handling.
 */
@JsonTypeName("CreateDepartureResortOrderItemRequest")
data class CreateDepartureResortOrderItemRequest
@JsonCreator
constructor(
  @JsonProperty("orderItemId") @get:JsonProperty("orderItemId") override val orderItemId: UUID,
  @JsonProperty("scheduledPickupDay") @get:JsonProperty("scheduledPickupDay") override val scheduledPickupDay: LocalDate,
  @JsonProperty("pickupTime") @get:JsonProperty("pickupTime") override val pickupTime: TimeOfDay,
  @JsonProperty("pickupStopId") @get:JsonProperty("pickupStopId") val pickupStopId: UUID,
  @JsonProperty("dropoffAirportCode") @get:JsonProperty("dropoffAirportCode") val dropoffAirportCode: String,
  @JsonProperty("flightId") @get:JsonProperty("flightId") val flightId: FlightId?,
  @JsonProperty("serviceCategory") @get:JsonProperty("serviceCategory")
  override val serviceCategory: ResortServiceCategory,
  @JsonProperty("passengerCategory") @get:JsonProperty("passengerCategory")
  override val passengerCategory: ResortPassengerCategory,
  @JsonProperty("notes") @get:JsonProperty("notes") override val notes: String,
  override val group: ResortOrderItemGroup?
) : CreateResortOrderItemRequest {
  // Overridden only to attach a JSON name; the value still comes from the interface's default
  // getter.
  @get:JsonProperty("groupId")
  override val groupId: Int?
    get() = super.groupId

  // Same pattern as groupId, adding groupName to the written JSON.
  @get:JsonProperty("groupName")
  override val groupName: String?
    get() = super.groupName
}
