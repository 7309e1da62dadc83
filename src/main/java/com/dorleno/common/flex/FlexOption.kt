/*
 * Represents one bookable flex route option with its times, cutoff, passenger, wheelchair and
 * bicycle counts against capacity, and a waitlist position; options sort by time.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.Date
import java.util.UUID

data class FlexOption @JsonCreator constructor(
    @JsonProperty("flexRouteId")
    val flexRouteId: UUID,

    @JsonProperty("pickupTime")
    val pickupTime: TimeOfDay?,

    @JsonProperty("dropoffTime")
    val dropoffTime: TimeOfDay?,

    @JsonProperty("cutoffTime")
    val cutoffTime: Date?,

    @JsonProperty("seatedPassengerCapacity")
    val seatedPassengerCapacity: Int,

    @JsonProperty("seatedPassengers")
    val seatedPassengers: Int,

    @JsonProperty("wheelchairCapacity")
    val wheelchairCapacity: Int,

    @JsonProperty("wheelchairPassengers")
    val wheelchairPassengers: Int,

    @JsonProperty("bicycleCapacity")
    val bicycleCapacity: Int,

    @JsonProperty("bicycles")
    val bicycles: Int,

    @JsonProperty("waitlistPosition")
    val waitlistPosition: Int
) : Serializable, Comparable<FlexOption> {
    /**
     * Pickup times are compared only when both options have one, then dropoff times under the same
     * rule, then route ids. Example: pickups 9:00 and null with dropoffs 10:00 and 9:30 compare by
     * dropoff, so the second option sorts first.
     */
    override fun compareTo(other: FlexOption): Int =
        if (pickupTime != null && other.pickupTime != null) {
            pickupTime.compareTo(other.pickupTime)
        } else if (dropoffTime != null && other.dropoffTime != null) {
            dropoffTime.compareTo(other.dropoffTime)
        } else {
            flexRouteId.compareTo(other.flexRouteId)
        }
}
