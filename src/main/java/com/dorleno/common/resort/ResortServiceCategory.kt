/*
 * Maps service categories to and from JSON through rawValue. For example, "DeluxeRide" reads as
 * DELUXE_RIDE, while "Deluxe Ride" or any other unmatched string reads as UNKNOWN.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class ResortServiceCategory(@field:JsonValue val rawValue: String) {
    SHARED("Shared"),
    PRIVATE("Private"),
    DELUXE_RIDE("DeluxeRide"),
    NON_STOP("NonStop"),
    WHEELCHAIR("Wheelchair"),
    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromRawValue(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
