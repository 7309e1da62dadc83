/*
 * Identifies one scheduled departure by a scheduled ride id, a stop id and a local TimeOfDay. As a
 * data class, its equals and hashCode compare all three, so it can serve as a map or set key.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.UUID

data class ScheduledStopKey @JsonCreator constructor(
    @JsonProperty("scheduledRideId") @get:JsonProperty("scheduledRideId") val scheduledRideId: UUID,
    @JsonProperty("stopId") @get:JsonProperty("stopId") val stopId: UUID,
    @JsonProperty("localScheduledDepartureTime") @get:JsonProperty("localScheduledDepartureTime") val localScheduledDepartureTime: TimeOfDay
): Serializable
