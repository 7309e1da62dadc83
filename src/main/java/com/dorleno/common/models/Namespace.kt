package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** The kind of account a user has; ANON is an anonymous account made on the device. */
enum class Namespace(@field:JsonValue val rawValue: String) {
    ANON("AnonNamespace"),
    INTERNAL("InternalNamespace"),
    UNKNOWN("Unknown");

    companion object {
        /** A value matching no rawValue exactly becomes UNKNOWN instead of failing. */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): Namespace = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
