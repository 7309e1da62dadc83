/*
 * Holds one arrival transfer order item, picked up at an airport and dropped off at a stop, built
 * by Jackson from JSON through the annotated constructor. The body fixes the type as ARRIVAL,
 * leaves shift and duration null, and builds origin and destination from pickupAirportCode and
 * dropoffStopId.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.util.Date
import java.util.UUID

/**
 * The type name tags this subtype in JSON, and each constructor parameter is bound by its JSON
 * property name.
 */
@JsonTypeName("ArrivalResortOrderItem")
data class ArrivalResortOrderItem @JsonCreator constructor(
  @JsonProperty("orderItemId")
  override val orderItemId: UUID,

  @JsonProperty("orderId")
  override val orderId: UUID,

  @JsonProperty("amstarOrderItemId")
  override val amstarOrderItemId: Int?,

  @JsonProperty("amstarOrderId")
  override val amstarOrderId: Int?,

  @JsonProperty("scheduledPickupDay")
  override val scheduledPickupDay: LocalDate,

  @JsonProperty("scheduledPickupTime")
  override val scheduledPickupTime: TimeOfDay?,

  @JsonProperty("pickupAirportCode")
  val pickupAirportCode: String,

  @JsonProperty("dropoffStopId")
  val dropoffStopId: UUID,

  @JsonProperty("flightId")
  override val flightId: FlightId?,

  @JsonProperty("groupId")
  override val groupId: Int?,

  @JsonProperty("groupName")
  override val groupName: String?,

  @JsonProperty("bundleTogetherId")
  override val bundleTogetherId: UUID?,

  @JsonProperty("serviceCategory")
  override val serviceCategory: ResortServiceCategory,

  @JsonProperty("passengerCategory")
  override val passengerCategory: ResortPassengerCategory,

  @JsonProperty("notes")
  override val notes: String,

  @JsonProperty("supplements")
  override val supplements: List<ResortOrderItemSupplement>,

  @JsonProperty("userOnDemandRideId")
  override val userOnDemandRideId: UUID?,

  @JsonProperty("lastUpdatedAt")
  override val lastUpdatedAt: Date,

  @JsonProperty("checkedInAt")
  override val checkedInAt: Date?,

  @JsonProperty("totalPassengerCount")
  override val totalPassengerCount: Int,
) : ResortOrderItem {
  // Returns the ResortOrderItem default implementation unchanged.
  override val group: ResortOrderItemGroup?
    get() = super.group

  override val transferType: ResortTransferType =
    ResortTransferType.ARRIVAL

  // Shift and duration are always null for this type, so they are inferred as Nothing?.
  override val nominalShiftId = null

  override val durationMinutes = null

  // Origin and destination live in the body, so they are left out of the generated equals,
  // hashCode and copy parameters. copy rebuilds them from the new pickupAirportCode and
  // dropoffStopId.
  override val origin = ResortAirportLocation(pickupAirportCode)

  override val destination = ResortStopLocation(dropoffStopId)
}
