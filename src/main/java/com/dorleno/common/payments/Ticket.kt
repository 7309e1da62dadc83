package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * A ride ticket; it can be used from validFrom until expires.
 */
data class Ticket @JsonCreator constructor(
    @JsonProperty("ticketId") @get:JsonProperty("ticketId") val ticketId: UUID,
    @JsonProperty("expires") @get:JsonProperty("expires") val expires: Date,
    @JsonProperty("purchased") @get:JsonProperty("purchased") val purchased: Date,
    @JsonProperty("validFrom") @get:JsonProperty("validFrom") val validFrom: Date,
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
    @JsonProperty("shortDescription") @get:JsonProperty("shortDescription") val shortDescription: String,
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
) : Serializable
