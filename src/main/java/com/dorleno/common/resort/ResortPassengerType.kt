/*
 * Maps passenger types to and from their JSON strings. A case-sensitive lookup turns any unmatched
 * string, such as "adult", into UNKNOWN instead of failing.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class ResortPassengerType(@field:JsonValue val rawValue: String) {
    ADULT("Adult"),
    CHILD("Child"),
    INFANT("Infant"),
    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromRawValue(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
