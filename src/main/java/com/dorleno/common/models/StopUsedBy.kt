package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** The services that use a stop. */
enum class StopUsedBy(@field:JsonValue val rawValue: String) {
    USED_BY_FIXED_ROUTE("UsedByFixedRoute"),
    USED_BY_ON_DEMAND("UsedByOnDemand"),
    UNKNOWN("Unknown");

    companion object {
        /** A value matching no rawValue exactly becomes UNKNOWN instead of failing. */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): StopUsedBy = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
