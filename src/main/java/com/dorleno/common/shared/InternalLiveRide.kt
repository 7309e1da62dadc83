/*
 * Pairs a ride with its vehicle and vehicle status, either of which may be null, as a
 * Jackson-created Serializable value listed in a timetable's liveRides.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.V2Ride
import com.dorleno.common.models.Vehicle
import com.dorleno.common.models.VehicleStatus
import java.io.Serializable

data class InternalLiveRide
@JsonCreator
constructor(
    @JsonProperty("ride") val ride: V2Ride,
    @JsonProperty("vehicle") val vehicle: Vehicle?,
    @JsonProperty("vehicleStatus") val vehicleStatus: VehicleStatus?
) : Serializable
