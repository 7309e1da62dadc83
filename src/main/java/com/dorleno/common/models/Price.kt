/*
 * Pairs a whole-number amount with a currency string, both mapped to JSON under their own names.
 * The fixed serialVersionUID keeps the Java serialized form stable.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class Price @JsonCreator constructor(
    @JsonProperty("money") @get:JsonProperty("money") val money: Int,
    @JsonProperty("currency") @get:JsonProperty("currency") val currency: String
): Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
