package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * A saved method of a type this client does not know; only its id is kept.
 */
data class UnrecognizedPaymentMethod @JsonCreator constructor(
    @JsonProperty("paymentMethodId") @get:JsonProperty("paymentMethodId") override val paymentMethodId: UUID,
) : SavedPaymentMethod, Serializable
