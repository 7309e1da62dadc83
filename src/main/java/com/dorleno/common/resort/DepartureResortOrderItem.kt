/*
 * Describes a departure transfer from a resort pickup stop to an airport, built by Jackson through
 * the annotated constructor. The constructor takes the raw stop id and airport code, and the body
 * derives the origin and destination location objects from them. The transfer type is fixed to
 * DEPARTURE, and the duration and nominal shift are left null.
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
 * Jackson uses this logical name as the type id when ResortOrderItem values are read or written
 * with polymorphic type information.
 */
@JsonTypeName("DepartureResortOrderItem")
data class DepartureResortOrderItem @JsonCreator constructor(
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
    @JsonProperty("pickupStopId")
    val pickupStopId: UUID,
    @JsonProperty("dropoffAirportCode")
    val dropoffAirportCode: String,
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
    override val totalPassengerCount: Int
) : ResortOrderItem {
    // Typed as Nothing?, so these properties can only ever be null for a departure.
    override val durationMinutes: Nothing? = null
    override val nominalShiftId: Nothing? = null

    // These are body properties, so equals, hashCode, toString and componentN ignore them; copy
    // rebuilds them from the new pickupStopId and dropoffAirportCode.
    override val origin = ResortStopLocation(pickupStopId)
    override val destination = ResortAirportLocation(dropoffAirportCode)
    override val transferType = ResortTransferType.DEPARTURE
}
