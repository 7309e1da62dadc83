package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Reservable space on one ride: each capacity, and how much of it is still free (the surplus).
 */
data class ReservationStatus @JsonCreator constructor(
    @JsonProperty("seatCapacity") @get:JsonProperty("seatCapacity") val seatCapacity: Int,
    @JsonProperty("seatSurplus") @get:JsonProperty("seatSurplus") val seatSurplus: Int,
    @JsonProperty("wheelchairCapacity") @get:JsonProperty("wheelchairCapacity") val wheelchairCapacity: Int,
    @JsonProperty("wheelchairSurplus") @get:JsonProperty("wheelchairSurplus") val wheelchairSurplus: Int,
    @JsonProperty("bicycleCapacity") @get:JsonProperty("bicycleCapacity") val bicycleCapacity: Int,
    @JsonProperty("bicycleSurplus") @get:JsonProperty("bicycleSurplus") val bicycleSurplus: Int,
) : Serializable
