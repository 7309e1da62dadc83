/*
 * Category id and name pair; a place's category name is found by matching its categories ids
 * against pointOfInterestCategoryId.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class PointOfInterestCategory @JsonCreator constructor(
    @JsonProperty("pointOfInterestCategoryId") @get:JsonProperty("pointOfInterestCategoryId") val pointOfInterestCategoryId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String
) : Serializable {
    companion object {
        /**
         * Pinned for Java serialization compatibility.
         */
        private const val serialVersionUID = 1L
    }
}
