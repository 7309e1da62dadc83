/*
 * Holds one resort transfer order item that goes directly from a pickup stop to a dropoff stop,
 * and Jackson builds it from JSON through the annotated constructor. Its fixed transfer type and
 * its origin and destination are derived from the constructor values. The flight, duration and
 * nominal shift fields are always null.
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
 * Gives the name Jackson uses for this subtype wherever it handles ResortOrderItem by type name.
 */
@JsonTypeName("PointToPointResortOrderItem")
data class PointToPointResortOrderItem @JsonCreator constructor(
    @JsonProperty("orderItemId") override val orderItemId: UUID,
    @JsonProperty("orderId") override val orderId: UUID,
    @JsonProperty("amstarOrderItemId") override val amstarOrderItemId: Int?,
    @JsonProperty("amstarOrderId") override val amstarOrderId: Int?,
    @JsonProperty("scheduledPickupDay") override val scheduledPickupDay: LocalDate,
    @JsonProperty("scheduledPickupTime") override val scheduledPickupTime: TimeOfDay?,
    @JsonProperty("pickupStopId") val pickupStopId: UUID,
    @JsonProperty("dropoffStopId") val dropoffStopId: UUID,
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
    @JsonProperty("totalPassengerCount") override val totalPassengerCount: Int
) : ResortOrderItem {
    // Typing these overrides as Nothing? means they can only ever be null. As body properties,
    // they are not read from JSON and are left out of the data class's equals, hashCode and copy.
    override val durationMinutes: Nothing? = null
    override val transferType: ResortTransferType = ResortTransferType.POINT_TO_POINT
    override val flightId: Nothing? = null
    override val nominalShiftId: Nothing? = null
    // This is computed once at construction, so copy(pickupStopId = x) builds a new origin from x.
    override val origin: ResortStopLocation = ResortStopLocation(pickupStopId)
    override val destination: ResortStopLocation = ResortStopLocation(dropoffStopId)
}
