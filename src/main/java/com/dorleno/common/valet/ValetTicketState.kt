/*
 * Lists the states a valet ticket can be in: the event kinds without the update, charging and
 * feedback ones.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class ValetTicketState(val rawValue: String) {
    RECEIVED("Received"),
    PARKED("Parked"),
    REQUESTED("Requested"),
    PULLING("Pulling"),
    READY("Ready"),
    DELIVERED("Delivered"),
    LEFT_BEHIND("LeftBehind"),

    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): ValetTicketState =
                values().firstOrNull{ it.rawValue == rawValue } ?: UNKNOWN
    }
}
