/*
 * Identifies a stop visit by stop ID plus local scheduled departure time. Data-class equality
 * covers both fields, and the Jackson annotations map both for reading and writing.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.UUID

data class LocalStopStatusKey @JsonCreator constructor(
    @get:JsonProperty("stopId")
    @JsonProperty("stopId")
    val stopId: UUID,
    @get:JsonProperty("localScheduledDepartureTime")
    @JsonProperty("localScheduledDepartureTime")
    val localScheduledDepartureTime: TimeOfDay
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
