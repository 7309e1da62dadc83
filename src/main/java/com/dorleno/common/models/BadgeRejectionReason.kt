/*
 * Rejection reasons sent as strings in JSON: each constant is written as its rawValue and read
 * back through fromRawValue.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class BadgeRejectionReason(@JsonValue val rawValue: String) {

    NOT_IN_DATABASE("NotInDatabase"),
    MISSING_RESERVATION("MissingReservation"),
    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromRawValue(rawValue: String): BadgeRejectionReason {
            // Match is exact and case-sensitive, so "notindatabase" or any unlisted string returns
            // UNKNOWN instead of throwing.
            return BadgeRejectionReason.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
