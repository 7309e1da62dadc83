/*
 * Holds one open-service resort order item as an immutable value that Jackson builds through the
 * annotated constructor. The JSON carries raw pickup and dropoff stop IDs, and construction wraps
 * them into the ResortOrderItem origin and destination locations. The transfer type and flight are
 * fixed, so instances differ only in their constructor fields.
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
 * Gives the name that marks this subtype when JSON type information is written or read.
 */
@JsonTypeName("OpenServiceResortOrderItem")
data class OpenServiceResortOrderItem @JsonCreator constructor(
    @JsonProperty("orderItemId") override val orderItemId: UUID,
    @JsonProperty("orderId") override val orderId: UUID,
    @JsonProperty("amstarOrderItemId") override val amstarOrderItemId: Int?,
    @JsonProperty("amstarOrderId") override val amstarOrderId: Int?,
    @JsonProperty("scheduledPickupDay") override val scheduledPickupDay: LocalDate,
    @JsonProperty("scheduledPickupTime") override val scheduledPickupTime: TimeOfDay?,
    @JsonProperty("durationMinutes") override val durationMinutes: Int,
    @JsonProperty("pickupStopId") val pickupStopId: UUID,
    @JsonProperty("dropoffStopId") val dropoffStopId: UUID?,
    @JsonProperty("groupId") override val groupId: Int?,
    @JsonProperty("groupName") override val groupName: String?,
    @JsonProperty("bundleTogetherId") override val bundleTogetherId: UUID?,
    @JsonProperty("serviceCategory") override val serviceCategory: ResortServiceCategory,
    @JsonProperty("passengerCategory") override val passengerCategory: ResortPassengerCategory,
    @JsonProperty("notes") override val notes: String,
    @JsonProperty("supplements") override val supplements: List<ResortOrderItemSupplement>,
    @JsonProperty("userOnDemandRideId") override val userOnDemandRideId: UUID?,
    @JsonProperty("lastUpdatedAt") override val lastUpdatedAt: Date,
    @JsonProperty("checkedInAt") override val checkedInAt: Date?,
    @JsonProperty("totalPassengerCount") override val totalPassengerCount: Int,
    @JsonProperty("nominalShiftId") override val nominalShiftId: UUID?
) : ResortOrderItem {
    // Derived once at construction; because it is declared in the class body, it is left out of
    // the data class equals, hashCode, copy and toString.
    override val origin: ResortStopLocation = ResortStopLocation(pickupStopId)
    // A null dropoffStopId yields a null destination instead of a location.
    override val destination: ResortStopLocation? = dropoffStopId?.let { ResortStopLocation(it) }
    // Every instance reports OPEN_SERVICE, whatever the input.
    override val transferType: ResortTransferType = ResortTransferType.OPEN_SERVICE
    // Typed Nothing?, so this property can only ever hold null.
    override val flightId: Nothing? = null
}
