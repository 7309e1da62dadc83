package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.utils.TimeOfDay
import java.util.UUID

/**
 * A seat on the scheduled ride scheduledRideId, boarding at departureStopId at the local
 * departure time. The arrival stop and time may be left out.
 */
@JsonTypeName("FixedRouteReservationTemplate")
data class FixedRouteReservationTemplate @JsonCreator constructor(
    @JsonProperty("scheduledRideId") @get:JsonProperty("scheduledRideId") val scheduledRideId: UUID,
    @JsonProperty("departureStopId") @get:JsonProperty("departureStopId") val departureStopId: UUID,
    @JsonProperty("localDepartureTime") @get:JsonProperty("localDepartureTime") val localDepartureTime: TimeOfDay,
    @JsonProperty("arrivalStopId") @get:JsonProperty("arrivalStopId") val arrivalStopId: UUID?,
    @JsonProperty("localArrivalTime") @get:JsonProperty("localArrivalTime") val localArrivalTime: TimeOfDay?,
    @JsonProperty("includeBicycle") @get:JsonProperty("includeBicycle") val includeBicycle: Boolean,
    @JsonProperty("includeWheelchair") @get:JsonProperty("includeWheelchair") val includeWheelchair: Boolean,
) : ReservationTemplate
