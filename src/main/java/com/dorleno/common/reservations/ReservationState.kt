/*
 * Names a reservation's state; each constant is read and written as its rawValue string through
 * Jackson.
 */
package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class ReservationState(@get:JsonValue val rawValue: String) {
    REQUESTED("Requested"),
    WAITLISTED("Waitlisted"),
    CONFIRMED("Confirmed"),
    CANCELED("Canceled"),
    USED("Used"),
    EXPIRED("Expired"),
    SUSPENDED("Suspended"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Exact, case-sensitive match; "confirmed" or any new state becomes UNKNOWN rather than
         * failing.
         */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): ReservationState = values().find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
