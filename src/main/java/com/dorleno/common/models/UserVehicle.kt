/*
 * Carries a user's vehicle to and from JSON under the same property names, and only color may be
 * null. formattedMakeAndModel is recomputed on every read, e.g. make " Ford " with a blank model
 * gives "Ford".
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * A rider's own vehicle, e.g. for parking reservations.
 */
data class UserVehicle @JsonCreator constructor(
    @JsonProperty("userVehicleId") @get:JsonProperty("userVehicleId") val userVehicleId: UUID,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("make") @get:JsonProperty("make") val make: String,
    @JsonProperty("model") @get:JsonProperty("model") val model: String,
    @JsonProperty("color") @get:JsonProperty("color") val color: String?,
    @JsonProperty("licensePlate") @get:JsonProperty("licensePlate") val licensePlate: String
) : Serializable {
    /** "Make Model", leaving out a part that is blank. */
    val formattedMakeAndModel: String
        get() = listOf(make, model).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")

    companion object {
        // Pinned so Java serialization checks this value rather than one computed from the class
        // shape; changing it makes earlier serialized copies fail to read.
        private const val serialVersionUID = 1L
    }
}
