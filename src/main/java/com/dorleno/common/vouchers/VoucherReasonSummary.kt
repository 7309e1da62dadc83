package com.dorleno.common.vouchers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * A reason a rider may ask for a voucher. When maxPerPeriod is present, no more vouchers are
 * handed out once usedInPeriod reaches it.
 */
data class VoucherReasonSummary @JsonCreator constructor(
    @JsonProperty("reasonId") @get:JsonProperty("reasonId") val reasonId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
    @JsonProperty("commentRequired") @get:JsonProperty("commentRequired") val isCommentRequired: Boolean,
    @JsonProperty("maxPerPeriod") @get:JsonProperty("maxPerPeriod") val maxPerPeriod: Optional<Int> = Optional.absent(),
    @JsonProperty("usedInPeriod") @get:JsonProperty("usedInPeriod") val usedInPeriod: Int,
) : Serializable
