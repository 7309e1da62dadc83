/*
 * Serializable request with a user id, a RideId and an optional plan id; the getter annotations
 * keep the same JSON names when writing as when reading.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.util.UUID

data class CalculateFutureStartDateRequest @JsonCreator constructor(
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("rideId") @get:JsonProperty("rideId") val rideId: RideId,
    @JsonProperty("planId") @get:JsonProperty("planId") val planId: UUID?
) : Serializable
