/*
 * Pairs a vendor's id with its name, which Jackson reads from JSON fields of the same names.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

data class OpenServiceVendorInfo
@JsonCreator
constructor(
    @JsonProperty("vendorId") val vendorId: UUID,
    @JsonProperty("vendorName") val vendorName: String
)
