/*
 * Identifies a valet ticket, its valet service and its state.
 */
package com.dorleno.common.journal

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.valet.ValetTicketState
import java.io.Serializable
import java.util.UUID

data class ValetTicketDetails @JsonCreator constructor(
	@get:JsonProperty("ticketId") @JsonProperty("ticketId") val ticketId: UUID,
	@get:JsonProperty("valetServiceId") @JsonProperty("valetServiceId") val valetServiceId: UUID,
	@get:JsonProperty("state") @JsonProperty("state") val state: ValetTicketState,
) : Serializable
