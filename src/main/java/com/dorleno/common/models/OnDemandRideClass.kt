package com.dorleno.common.models

import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * On-demand service as configured for the rider's instance. serviceMessages maps region ids to a message shown when requesting a ride there.
 */
data class OnDemandRideClass @JsonCreator constructor(
    @JsonProperty("isEnabled") @get:JsonProperty("isEnabled") val isEnabled: Boolean,
    @JsonProperty("bundledServiceRestrictions") @get:JsonProperty("bundledServiceRestrictions") val bundledServiceRestrictions: List<BundledOnDemandServiceRestriction>,
    @JsonProperty("serviceMessages") @get:JsonProperty("serviceMessages") val serviceMessages: Map<UUID, String>
) : Serializable {
    /** The message for the region, or "" when it has none. */
    fun getServiceMessageForRegion(regionId: UUID): String = serviceMessages[regionId] ?: ""

    companion object {
        private const val serialVersionUID = 1L
    }
}
