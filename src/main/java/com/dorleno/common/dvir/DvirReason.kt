/*
 * Maps the JSON strings for the reason a submission is filed to constants and back; matching is
 * exact, so "PreTrip" gives PRE_TRIP while "pretrip" gives UNKNOWN.
 */
package com.dorleno.common.dvir

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class DvirReason(@get:JsonValue val rawValue: String) {
    PRE_TRIP("PreTrip"),
    POST_TRIP("PostTrip"),
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): DvirReason = values().find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
