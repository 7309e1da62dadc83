package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.parking.ParkingSpaceProperties
import com.dorleno.common.utils.TimeOfDay
import java.util.UUID

/**
 * A parking space in lot lotId for the vehicle userVehicleId, from startTime to endTime.
 */
@JsonTypeName("ParkingReservationTemplate")
data class ParkingReservationTemplate @JsonCreator constructor(
    @JsonProperty("lotId") @get:JsonProperty("lotId") val lotId: UUID,
    @JsonProperty("userVehicleId") @get:JsonProperty("userVehicleId") val userVehicleId: UUID,
    @JsonProperty("startTime") @get:JsonProperty("startTime") val startTime: TimeOfDay,
    @JsonProperty("endTime") @get:JsonProperty("endTime") val endTime: TimeOfDay,
    @JsonProperty("properties") @get:JsonProperty("properties") val properties: ParkingSpaceProperties,
) : ReservationTemplate
