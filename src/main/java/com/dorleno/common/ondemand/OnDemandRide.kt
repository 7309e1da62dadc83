package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import com.dorleno.common.models.PlaceholderVehicleInfo
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * A vehicle's on-demand ride. paused holds when the ride was paused, while it is.
 */
data class OnDemandRide @JsonCreator constructor(
    @JsonProperty("onDemandRideId") @get:JsonProperty("onDemandRideId") val onDemandRideId: OnDemandRideId,
    @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: UUID?,
    @JsonProperty("startTime") @get:JsonProperty("startTime") val startTime: Date?,
    @JsonProperty("endTime") @get:JsonProperty("endTime") val endTime: Date?,
    @JsonProperty("state") @get:JsonProperty("state") val state: OnDemandRideState?,
    @JsonProperty("paused") @get:JsonProperty("paused") val paused: Optional<Date> = Optional.absent(),
    @JsonProperty("placeholderVehicleInfo") @get:JsonProperty("placeholderVehicleInfo") val placeholderVehicleInfo: Optional<PlaceholderVehicleInfo> = Optional.absent(),
) : Serializable
