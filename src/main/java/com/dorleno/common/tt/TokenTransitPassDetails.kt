package com.dorleno.common.tt

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * What a pass is, as shown to the rider; the alert is optional text the agency attaches.
 */
data class TokenTransitPassDetails @JsonCreator constructor(
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("agencyName") @get:JsonProperty("agencyName") val agencyName: String,
    @JsonProperty("alertLabel") @get:JsonProperty("alertLabel") val alertLabel: String?,
    @JsonProperty("alertText") @get:JsonProperty("alertText") val alertText: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
