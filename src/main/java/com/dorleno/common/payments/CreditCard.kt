package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * expiration is "MMyyyy", e.g. "092017"; lastFour holds the last four digits of the number.
 */
@JsonTypeName("CreditCard")
data class CreditCard @JsonCreator constructor(
    @JsonProperty("paymentMethodId") @get:JsonProperty("paymentMethodId") override val paymentMethodId: UUID,
    @JsonProperty("processorPaymentMethodId") @get:JsonProperty("processorPaymentMethodId") val processorPaymentMethodId: String,
    @JsonProperty("nameOnCard") @get:JsonProperty("nameOnCard") val nameOnCard: Optional<String> = Optional.absent(),
    @JsonProperty("addressLine1") @get:JsonProperty("addressLine1") val addressLine1: Optional<String> = Optional.absent(),
    @JsonProperty("addressLine2") @get:JsonProperty("addressLine2") val addressLine2: Optional<String> = Optional.absent(),
    @JsonProperty("city") @get:JsonProperty("city") val city: Optional<String> = Optional.absent(),
    @JsonProperty("state") @get:JsonProperty("state") val state: Optional<String> = Optional.absent(),
    @JsonProperty("postalCode") @get:JsonProperty("postalCode") val postalCode: Optional<String> = Optional.absent(),
    @JsonProperty("country") @get:JsonProperty("country") val country: Optional<String> = Optional.absent(),
    @JsonProperty("lastFour") @get:JsonProperty("lastFour") val lastFour: String,
    @JsonProperty("expiration") @get:JsonProperty("expiration") val expiration: String,
    @JsonProperty("cardType") @get:JsonProperty("cardType") val cardType: String,
) : SavedPaymentMethod, Serializable
