/*
 * Immutable driver and vehicle record that Jackson builds from JSON and writes back under the same
 * property names. Only the phone number may be left out, and it then defaults to an empty string.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class PlaceholderVehicleInfo @JsonCreator constructor(
    @JsonProperty("driverName") @get:JsonProperty("driverName") val driverName: String,
    @JsonProperty("driverPhoneNumber") @get:JsonProperty("driverPhoneNumber") val driverPhoneNumber: String = "",
    @JsonProperty("vehicleMake") @get:JsonProperty("vehicleMake") val vehicleMake: String,
    @JsonProperty("vehicleModel") @get:JsonProperty("vehicleModel") val vehicleModel: String,
    @JsonProperty("licensePlate") @get:JsonProperty("licensePlate") val licensePlate: String
): Serializable {

    /**
     * Joins the trimmed make and model with one space and skips blank parts. For example, make "
     * Ford " with a blank model gives "Ford", and both blank gives null rather than an empty
     * string.
     */
    fun formattedMakeAndModel(): String? {
        val sb = StringBuilder()
        if (vehicleMake.trim().isNotEmpty()) {
            sb.append(vehicleMake.trim())
        }
        if (vehicleModel.trim().isNotEmpty()) {
            if (sb.isNotEmpty()) {
                sb.append(" ")
            }
            sb.append(vehicleModel.trim())
        }
        return if (sb.isNotEmpty()) {
            sb.toString()
        } else {
            null
        }
    }
}
