/*
 * Holds payment boot settings: a required currency string and a payment processor country code,
 * which are bound through Jackson and support Java serialization.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class PayBootData @JsonCreator constructor(
    @param:JsonProperty("currency") @get:JsonProperty("currency") val currency: String,
    @param:JsonProperty("paymentProcessorCountryCode") @get:JsonProperty("paymentProcessorCountryCode") val paymentProcessorCountryCode: String = "US"
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
