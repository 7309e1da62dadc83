package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * How the rider pays: NONE when the instance takes no payments in the app.
 */
enum class PayMode(@get:JsonValue val rawValue: String) {
    NONE("None"),
    WALLET("Wallet"),
    PASSES("Passes"),
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): PayMode = values().find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
