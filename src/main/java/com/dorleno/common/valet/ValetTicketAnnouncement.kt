/*
 * Holds one announcement attached to a valet ticket, with its own id, the ticket id, a title,
 * message text and creation time.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * All five properties are non-null Kotlin types, each bound to the same-named JSON key for reading
 * and writing.
 */
data class ValetTicketAnnouncement @JsonCreator constructor(
    @param:JsonProperty("ticketAnnouncementId") @get:JsonProperty("ticketAnnouncementId") val ticketAnnouncementId: UUID,
    @param:JsonProperty("ticketId") @get:JsonProperty("ticketId") val ticketId: UUID,
    @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
    @param:JsonProperty("message") @get:JsonProperty("message") val message: String,
    @param:JsonProperty("createdAt") @get:JsonProperty("createdAt") val createdAt: Date
) : Serializable
