package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** The apps of the service; getPublicApps lists those an instance offers without an account. */
enum class AppType(@field:JsonValue val rawValue: String) {
    RIDER("Rider"),
    UNKNOWN("Unknown");

    companion object {
        /** A value matching no rawValue exactly becomes UNKNOWN instead of failing. */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): AppType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
