package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** The direction a ride runs along its route. */
enum class RideDirection(@field:JsonValue val rawValue: String) {
    OUTBOUND("Outbound"),
    INBOUND("Inbound"),
    UNKNOWN("Unknown");

    companion object {
        /** A value matching no rawValue exactly becomes UNKNOWN instead of failing. */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): RideDirection = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
