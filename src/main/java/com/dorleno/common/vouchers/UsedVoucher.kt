package com.dorleno.common.vouchers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * A voucher the rider was given, for the reason reasonName.
 */
data class UsedVoucher @JsonCreator constructor(
    @JsonProperty("receiptId") @get:JsonProperty("receiptId") val receiptId: UUID,
    @JsonProperty("reasonName") @get:JsonProperty("reasonName") val reasonName: String,
    @JsonProperty("usedAt") @get:JsonProperty("usedAt") val usedAt: Date,
    @JsonProperty("provider") @get:JsonProperty("provider") val provider: String?,
    @JsonProperty("code") @get:JsonProperty("code") val code: String?,
) : Serializable
