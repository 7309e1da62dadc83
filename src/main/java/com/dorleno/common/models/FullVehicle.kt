/*
 * Describes a fleet vehicle whose name, make, model and license plate may each be null, while
 * vendorId uses Optional. formattedMakeAndModel drops nulls, trims, drops blank parts, then joins
 * with a space: make " Blue " and model "" give "Blue"; both null give absent.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * A fleet vehicle. vendorId is the operator that supplies it, if any.
 */
data class FullVehicle @JsonCreator constructor(
    @JsonProperty("vehicleId") @get:JsonProperty("vehicleId") val vehicleId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String?,
    @JsonProperty("vendorId") @get:JsonProperty("vendorId") val vendorId: Optional<UUID>,
    @JsonProperty("make") @get:JsonProperty("make") val make: String?,
    @JsonProperty("model") @get:JsonProperty("model") val model: String?,
    @JsonProperty("licensePlate") @get:JsonProperty("licensePlate") val licensePlate: String?
) : Serializable {
    /** "Make Model" without blank parts; absent when both are blank. */
    val formattedMakeAndModel: Optional<String>
        get() = Optional.fromNullable(
            listOfNotNull(make, model).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ").takeIf { it.isNotEmpty() }
        )

    companion object {
        // Fixed so Java serialization does not derive an id from the class shape.
        private const val serialVersionUID = 1L
    }
}
