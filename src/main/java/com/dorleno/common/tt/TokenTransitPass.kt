package com.dorleno.common.tt

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date

/**
 * A Token Transit pass. The timestamps are absent until they apply, e.g. startTimestamp until activation; displayHtml is the ticket shown while the pass is active.
 */
data class TokenTransitPass @JsonCreator constructor(
    @JsonProperty("passId") @get:JsonProperty("passId") val passId: String,
    @JsonProperty("passBookId") @get:JsonProperty("passBookId") val passBookId: String?,
    @JsonProperty("agencyId") @get:JsonProperty("agencyId") val agencyId: String,
    @JsonProperty("status") @get:JsonProperty("status") val status: TokenTransitPassStatus,
    @JsonProperty("details") @get:JsonProperty("details") val details: TokenTransitPassDetails,
    @JsonProperty("purchaseTimestamp") @get:JsonProperty("purchaseTimestamp") val purchaseTimestamp: Date?,
    @JsonProperty("startTimestamp") @get:JsonProperty("startTimestamp") val startTimestamp: Date?,
    @JsonProperty("endTimestamp") @get:JsonProperty("endTimestamp") val endTimestamp: Date?,
    @JsonProperty("displayHtml") @get:JsonProperty("displayHtml") val displayHtml: String?
) : Serializable {
    /** A copy with purchaseTimestamp replaced, e.g. by the one of the pass's book. */
    fun withPurchaseTimestamp(purchaseTimestamp: Date?): TokenTransitPass = copy(purchaseTimestamp = purchaseTimestamp)

    companion object {
        private const val serialVersionUID = 1L
    }
}
