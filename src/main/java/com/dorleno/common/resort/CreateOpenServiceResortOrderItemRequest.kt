/*
 * Describes a request to create an open-service resort order item: pickup at a stop on a given day
 * and time for a number of minutes, with an optional dropoff stop. Parameters and getters carry
 * matching @JsonProperty names, so reading and writing use identical field names; it implements
 * the same interface as the departure request.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.util.UUID

/**
 * This name is the subtype name Jackson uses when the supertype enables polymorphic type handling.
 */
@JsonTypeName("CreateOpenServiceResortOrderItemRequest")
data class CreateOpenServiceResortOrderItemRequest
/**
 * Deserialization goes through this constructor, pairing JSON fields with parameters by name.
 */
@JsonCreator
constructor(
  @JsonProperty("orderItemId") @get:JsonProperty("orderItemId") override val orderItemId: UUID,
  @JsonProperty("scheduledPickupDay") @get:JsonProperty("scheduledPickupDay") override val scheduledPickupDay: LocalDate,
  @JsonProperty("pickupTime") @get:JsonProperty("pickupTime") override val pickupTime: TimeOfDay,
  @JsonProperty("durationMinutes") @get:JsonProperty("durationMinutes") val durationMinutes: Int,
  @JsonProperty("pickupStopId") @get:JsonProperty("pickupStopId") val pickupStopId: UUID,
  @JsonProperty("dropoffStopId") @get:JsonProperty("dropoffStopId") val dropoffStopId: UUID?,
  @JsonProperty("serviceCategory") @get:JsonProperty("serviceCategory")
  override val serviceCategory: ResortServiceCategory,
  @JsonProperty("passengerCategory") @get:JsonProperty("passengerCategory")
  override val passengerCategory: ResortPassengerCategory,
  @JsonProperty("notes") @get:JsonProperty("notes") override val notes: String,
  override val group: ResortOrderItemGroup?
) : CreateResortOrderItemRequest {
  // Exists to attach the "groupId" name; the value comes from the interface's default getter.
  @get:JsonProperty("groupId")
  override val groupId: Int?
    get() = super.groupId

  // Mirrors groupId so groupName also appears in serialized output.
  @get:JsonProperty("groupName")
  override val groupName: String?
    get() = super.groupName
}
