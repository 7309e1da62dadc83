/*
 * Carries a vehicle's id, name and optional details, which Jackson reads from JSON fields of the
 * same names.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

data class OpenServiceVehicleInfo
@JsonCreator
constructor(
    @JsonProperty("vehicleId") val vehicleId: UUID,
    @JsonProperty("vehicleName") val vehicleName: String,
    @JsonProperty("make") val make: String?,
    @JsonProperty("model") val model: String?,
    @JsonProperty("licensePlate") val licensePlate: String?
) {
    val formattedMakeAndModel: String? by lazy {
        // Nulls are dropped before the join, so a single missing part leaves no stray space, and
        // when both are missing the result is null.
        listOfNotNull(make, model).joinToString(" ").takeIf { it.isNotEmpty() }
    }
}
