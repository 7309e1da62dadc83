/*
 * Links a ride and a device to one bay of a parent stop, together with a scheduled time.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.TimeOfDay
import java.util.UUID

data class StopBaySelection @JsonCreator constructor(
    @get:JsonProperty("rideId") val rideId: RideId,
    @get:JsonProperty("parentStopId") val parentStopId: UUID,
    @get:JsonProperty("bayStopId") val bayStopId: UUID,
    @get:JsonProperty("deviceId") val deviceId: String,
    @get:JsonProperty("scheduledTime") val scheduledTime: TimeOfDay,
)
