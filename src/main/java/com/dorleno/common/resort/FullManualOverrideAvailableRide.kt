/*
 * Describes one on-demand ride offered for assignment, built from JSON through the annotated
 * constructor and serializable.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.PlaceholderVehicleInfo
import com.dorleno.common.ondemand.OnDemandRideId
import java.io.Serializable
import java.util.UUID

data class FullManualOverrideAvailableRide @JsonCreator constructor(
  @JsonProperty("onDemandRideId")
  val onDemandRideId: OnDemandRideId,
  @JsonProperty("vehicleId")
  val vehicleId: UUID?,
  @JsonProperty("driverId")
  val driverId: UUID?,
  @JsonProperty("placeholderVehicleInfo")
  val placeholderVehicleInfo: PlaceholderVehicleInfo?) : Serializable
