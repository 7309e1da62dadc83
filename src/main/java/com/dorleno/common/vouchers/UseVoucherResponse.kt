package com.dorleno.common.vouchers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable

/**
 * Either the voucher handed out or why none was.
 */
data class UseVoucherResponse @JsonCreator constructor(
    @JsonProperty("success") val success: Optional<UseVoucherResponseVoucher> = Optional.absent(),
    @JsonProperty("error") val error: Optional<UseVoucherError> = Optional.absent(),
) : Serializable
