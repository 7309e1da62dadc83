/*
 * Carries a vehicle UUID and a special activity type as a java.io.Serializable value, and Jackson
 * uses the same JSON keys for reading and writing it.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class SpecialActivityRequest @JsonCreator constructor(
    @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: UUID,
    @JsonProperty("activityType") @get:JsonProperty("activityType") val activityType: SpecialActivityType,
) : Serializable
