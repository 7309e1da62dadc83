/*
 * Immutable place record whose keys survive a JSON round trip, since each is named on both
 * constructor and getter. categories holds only ids, so names come from matching
 * PointOfInterestCategory entries.
 */
package com.dorleno.common.models

import com.dorleno.common.utils.LatLng
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * A named place riders can pick as a trip end. categories holds PointOfInterestCategory ids.
 */
data class PointOfInterest @JsonCreator constructor(
    @JsonProperty("pointOfInterestId") @get:JsonProperty("pointOfInterestId") val pointOfInterestId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("location") @get:JsonProperty("location") val location: LatLng,
    @JsonProperty("streetAddress") @get:JsonProperty("streetAddress") val streetAddress: String,
    @JsonProperty("categories") @get:JsonProperty("categories") val categories: List<UUID>
) : Serializable {
    companion object {
        /**
         * Fixed so Java serialization accepts previously written copies.
         */
        private const val serialVersionUID = 1L
    }
}
