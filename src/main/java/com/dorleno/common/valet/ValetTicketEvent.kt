/*
 * Records one thing that happened to a valet ticket: an identifier, when it happened and its kind,
 * all read from JSON by the annotated constructor.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

data class ValetTicketEvent @JsonCreator constructor(
        @JsonProperty("eventId") val eventId: UUID,
        @JsonProperty("occurredAt") val occurredAt: Date,
        @JsonProperty("eventType") val eventType: ValetTicketEventType,
) : Serializable
