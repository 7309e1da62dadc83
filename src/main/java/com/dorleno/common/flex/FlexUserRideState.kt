/*
 * Maps ride-state strings such as "Scheduled" to enum constants for Jackson, with UNKNOWN as the
 * fallback.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class FlexUserRideState(val rawValue: String) {
    PENDING("Pending"),

    SCHEDULED("Scheduled"),

    CANCELED("Canceled"),

    WAITLISTED("Waitlisted"),

    UNFULFILLED("Unfulfilled"),

    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromRawValue(rawValue: String): FlexUserRideState {
            // Matching is exact and case-sensitive, so "scheduled" gives UNKNOWN, as does any new
            // server value.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
