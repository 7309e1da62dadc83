/*
 * Records a user's chosen region as two UUIDs, read and written as JSON under userId and regionId.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class RegionPreference @JsonCreator constructor(
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("regionId") @get:JsonProperty("regionId") val regionId: UUID
) : Serializable {
    companion object {
        /**
         * Pinned for serialization compatibility.
         */
        private const val serialVersionUID = 1L
    }
}
