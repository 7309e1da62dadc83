package com.dorleno.common.vouchers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * The voucher handed out; its code and provider are shown on the receipt receiptId.
 */
data class UseVoucherResponseVoucher @JsonCreator constructor(
    @JsonProperty("receiptId") @get:JsonProperty("receiptId") val receiptId: UUID,
    @JsonProperty("provider") @get:JsonProperty("provider") val provider: String?,
    @JsonProperty("code") @get:JsonProperty("code") val code: String?,
) : Serializable
