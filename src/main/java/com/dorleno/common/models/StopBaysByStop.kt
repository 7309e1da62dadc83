/*
 * Groups a list of bays under one stop, and the stopId property is read from the JSON key
 * parentStop.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

data class StopBaysByStop @JsonCreator constructor(
    @JsonProperty("parentStop") val stopId: UUID,
    @JsonProperty("bays") val bays: List<StopBay>,
)
