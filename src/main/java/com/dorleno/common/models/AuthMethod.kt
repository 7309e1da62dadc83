package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** Ways a user can log in to an instance. */
enum class AuthMethod(@field:JsonValue val rawValue: String) {
    FB_CONNECT("FbConnect"),
    USERNAME_PASSWORD("UsernamePassword"),
    USERNAME_PIN("UsernamePin"),
    UNKNOWN("Unknown");

    companion object {
        /** A value matching no rawValue exactly becomes UNKNOWN instead of failing. */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): AuthMethod = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
