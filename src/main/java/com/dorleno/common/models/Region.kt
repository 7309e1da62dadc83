/*
 * Service area record read and written as JSON under matching keys. tokenTransitAgencyId is a
 * Guava Optional, so callers must check isPresent before get(), which throws when absent.
 * isTokenTransitEnabled is a separate flag that nothing here ties to whether that id is present.
 */
package com.dorleno.common.models

import com.dorleno.common.utils.LatLng
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * A service area. timeZone is a zone id such as "America/Los_Angeles"; tokenTransitAgencyId is the agency whose passes Token Transit sells there.
 */
data class Region @JsonCreator constructor(
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("baseLocation") @get:JsonProperty("baseLocation") val baseLocation: LatLng,
    @JsonProperty("timeZone") @get:JsonProperty("timeZone") val timeZone: String,
    @JsonProperty("hideFromRiders") @get:JsonProperty("hideFromRiders") val hideFromRiders: Boolean,
    @JsonProperty("tokenTransitAgencyId") @get:JsonProperty("tokenTransitAgencyId") val tokenTransitAgencyId: Optional<String>,
    @JsonProperty("isTokenTransitEnabled") @get:JsonProperty("isTokenTransitEnabled") val isTokenTransitEnabled: Boolean
) : Serializable {
    companion object {
        /**
         * Kept fixed so Java deserialization of stored Region copies does not fail with
         * InvalidClassException.
         */
        private const val serialVersionUID = 1L
    }
}
