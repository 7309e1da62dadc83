/*
 * Maps parking space types to and from their JSON strings; fromRawValue matches exactly, case
 * included, so any other string parses as UNKNOWN instead of failing.
 */
package com.dorleno.common.parking

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class SpaceType(@get:JsonValue val rawValue: String) {
    STANDARD("Standard"),
    COMPACT("Compact"),
    ACCESSIBLE("Accessible"),
    MOTORCYCLE("Motorcycle"),
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): SpaceType = values().find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
