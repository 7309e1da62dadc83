package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.UUID

/**
 * A trip on a scheduled ride, referenced by the user's navigation.
 *
 * @param day            The day of the trip.
 * @param scheduledRideId    The scheduled ride id.
 * @param userNavigationId The user's bundled navigation id.
 */
data class InternalTrip @JsonCreator constructor(
    @JsonProperty("day") val day: LocalDate,
    @JsonProperty("scheduledRideId") val scheduledRideId: UUID,
    @JsonProperty("userNavigationId") val userNavigationId: UUID
) : Serializable
