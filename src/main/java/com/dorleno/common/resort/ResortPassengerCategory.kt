/*
 * Maps passenger categories to and from their JSON strings. Unmatched strings become UNKNOWN,
 * which selectableValues leaves out of the choices it returns.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class ResortPassengerCategory(@field:JsonValue val rawValue: String) {
    REGULAR("Regular"),
    PREFERRED("Preferred"),
    VIP("VIP"),
    SUPER_VIP("SuperVIP"),
    UNKNOWN("Unknown");

    companion object {
        fun selectableValues() = listOf(REGULAR, PREFERRED, VIP, SUPER_VIP)

        @JsonCreator
        @JvmStatic
        fun fromRawValue(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
