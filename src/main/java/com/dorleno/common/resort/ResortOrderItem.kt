/*
 * Defines the fields shared by the resort order item kinds and how Jackson tells those kinds apart
 * in JSON. The group property is not stored; it is rebuilt from groupId and groupName on every
 * access.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay

import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * WRAPPER_OBJECT with Id.NAME makes the JSON an object with a single key, the subtype's type name,
 * whose value holds the fields. Without an explicit name, Jackson uses the subtype's unqualified
 * class name.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
@JsonSubTypes(
  JsonSubTypes.Type(ArrivalResortOrderItem::class),
  JsonSubTypes.Type(DepartureResortOrderItem::class),
  JsonSubTypes.Type(PointToPointResortOrderItem::class),
  JsonSubTypes.Type(OpenServiceResortOrderItem::class)
)
sealed interface ResortOrderItem : Serializable {

  val orderId: UUID

  val orderItemId: UUID

  val bundleTogetherId: UUID?

  val userOnDemandRideId: UUID?

  val amstarOrderId: Int?

  val amstarOrderItemId: Int?

  val flightId: FlightId?

  val nominalShiftId: UUID?

  val serviceCategory: ResortServiceCategory

  val origin: ResortOrderItemLocation

  val destination: ResortOrderItemLocation?

  val scheduledPickupDay: LocalDate

  val scheduledPickupTime: TimeOfDay?

  val groupId: Int?

  val groupName: String?

  val transferType: ResortTransferType

  val supplements: List<ResortOrderItemSupplement>

  val totalPassengerCount: Int

  val passengerCategory: ResortPassengerCategory

  val notes: String

  val durationMinutes: Int?

  val lastUpdatedAt: Date

  val checkedInAt: Date?

  val group: ResortOrderItemGroup?
    get() = ResortOrderItemGroup.fromGroupIdAndGroupName(groupId, groupName)

}
