package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable

/**
 * How a ride would be paid: with a ticket, with a pass, or at a price (in minor units of currency).
 */
data class PreboardOption @JsonCreator constructor(
    @JsonProperty("ticket") @get:JsonProperty("ticket") val ticket: Optional<Ticket> = Optional.absent(),
    @JsonProperty("havePass") @get:JsonProperty("havePass") val havePass: Boolean,
    @JsonProperty("price") @get:JsonProperty("price") val price: Optional<Int> = Optional.absent(),
    @JsonProperty("currency") @get:JsonProperty("currency") val currency: Optional<String> = Optional.absent(),
) : Serializable
