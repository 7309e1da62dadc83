/*
 * Identifies a vendor by id with a display name that may be null; both fields are read and written
 * as JSON under their own names.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class Vendor @JsonCreator constructor(
    @JsonProperty("vendorId") @get:JsonProperty("vendorId") val vendorId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
