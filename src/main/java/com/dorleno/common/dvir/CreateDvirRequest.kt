/*
 * Carries one driver's inspection submission for a vehicle: per-item verdicts, the odometer
 * reading, a general comment, whether the vehicle is ready, the reason and the attached photo ids.
 */
package com.dorleno.common.dvir

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * No field is nullable; an unrecognized reason string still deserializes, as DvirReason.UNKNOWN,
 * and itemUpdates and photoIds may be empty lists.
 */
data class CreateDvirRequest @JsonCreator constructor(
    @JsonProperty("submissionId") @get:JsonProperty("submissionId") val submissionId: UUID,
    @JsonProperty("driverId") @get:JsonProperty("driverId") val driverId: UUID,
    @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: UUID,
    @JsonProperty("at") @get:JsonProperty("at") val at: Date,
    @JsonProperty("itemUpdates") @get:JsonProperty("itemUpdates") val itemUpdates: List<CreateDvirRequestItem>,
    @JsonProperty("odometerMiles") @get:JsonProperty("odometerMiles") val odometerMiles: Int,
    @JsonProperty("generalComment") @get:JsonProperty("generalComment") val generalComment: String,
    @JsonProperty("vehicleReady") @get:JsonProperty("vehicleReady") val vehicleReady: Boolean,
    @JsonProperty("reason") @get:JsonProperty("reason") val reason: DvirReason,
    @JsonProperty("photoIds") @get:JsonProperty("photoIds") val photoIds: List<UUID>,
) : Serializable
