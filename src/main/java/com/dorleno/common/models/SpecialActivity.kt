/*
 * Records an activity of a SpecialActivityType for one vehicle, with a start date and an end date
 * that may be null. Only the constructor parameters carry @JsonProperty here, with no getter
 * annotations.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

data class SpecialActivity @JsonCreator constructor(
    @JsonProperty("id") val id: UUID,
    @JsonProperty("vehicleId") val vehicleId: UUID,
    @JsonProperty("started") val started: Date,
    @JsonProperty("ended") val ended: Date?,
    @JsonProperty("activityType") val activityType: SpecialActivityType
): Serializable
