package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** The button style an OpenID provider's login button gets. */
enum class LoginButtonType(@field:JsonValue val rawValue: String) {
    GOOGLE("Google"),
    UNKNOWN("Unknown");

    companion object {
        /** A value matching no rawValue exactly becomes UNKNOWN instead of failing. */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): LoginButtonType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
