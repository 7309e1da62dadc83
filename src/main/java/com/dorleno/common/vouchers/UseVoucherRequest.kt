package com.dorleno.common.vouchers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * Asks for a voucher code for reasonId; comment is sent when the reason requires one.
 */
data class UseVoucherRequest @JsonCreator constructor(
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("reasonId") @get:JsonProperty("reasonId") val reasonId: UUID,
    @JsonProperty("comment") @get:JsonProperty("comment") val comment: Optional<String> = Optional.absent(),
) : Serializable
