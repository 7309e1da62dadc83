/*
 * Lists the special activity types, and each one is written to JSON as its rawValue string.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class SpecialActivityType(@field:JsonValue val rawValue: String) {
    FUELING("Fueling"),
    LUNCH_BREAK("LunchBreak"),
    MAINTENANCE("Maintenance"),
    SPECIAL_EVENT("SpecialEvent"),
    TRAINING("Training"),
    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromRawValue(rawValue: String): SpecialActivityType {
            // Matching is exact and case-sensitive, so "fueling" or any unlisted string becomes
            // UNKNOWN rather than causing a deserialization error.
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
