/*
 * Wraps the voucher reasons a rider may ask for, held in JSON under "reasons".
 */
package com.dorleno.common.vouchers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class VoucherSummary @JsonCreator constructor(
    @JsonProperty("reasons") @get:JsonProperty("reasons") val reasons: List<VoucherReasonSummary>,
) : Serializable
