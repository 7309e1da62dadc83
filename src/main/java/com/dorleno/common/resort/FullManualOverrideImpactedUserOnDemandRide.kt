/*
 * Holds one rider booking that a full manual override would affect, built from JSON through the
 * annotated constructor. Times, locations and categories describe the ride, and amstarOrderId is
 * the only field declared nullable.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.plan.PlanLocation
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Represents a user's on-demand ride that is impacted by a full manual override.
 */
data class FullManualOverrideImpactedUserOnDemandRide
    /**
     * Two JSON names differ from their properties: "resortServiceCategory" fills serviceCategory
     * and "resortPassengerCategory" fills passengerCategory. Kotlin checks the non-null reference
     * parameters at construction, so a null for any of them fails deserialization.
     */
    @JsonCreator
    constructor(
        @JsonProperty("userOnDemandRideId")
            val userOnDemandRideId: UUID,
        @JsonProperty("resortOrderItemId") val resortOrderItemId: UUID,
        @JsonProperty("amstarOrderId") val amstarOrderId: Int?,
        @JsonProperty("pickupTime") val pickupTime: Date,
        @JsonProperty("dropoffTime") val dropoffTime: Date,
        @JsonProperty("pickupLocation") val pickupLocation: PlanLocation,
        @JsonProperty("dropoffLocation") val dropoffLocation: PlanLocation,
        @JsonProperty("leadPassengerName") val leadPassengerName: String,
        @JsonProperty("passengerCount") val passengerCount: Int,
        @JsonProperty("resortServiceCategory") val serviceCategory: ResortServiceCategory,
        @JsonProperty("resortPassengerCategory") val passengerCategory: ResortPassengerCategory
    ) : Serializable
