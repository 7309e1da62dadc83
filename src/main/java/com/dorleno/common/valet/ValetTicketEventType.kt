/*
 * Lists the kinds of ticket events, each with its text form in JSON. Jackson turns incoming text
 * into a constant through fromRawValue.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class ValetTicketEventType(val rawValue: String) {
    RECEIVED("Received"),
    PARKED("Parked"),
    REQUESTED("Requested"),
    PULLING("Pulling"),
    READY("Ready"),
    DELIVERED("Delivered"),
    LEFT_BEHIND("LeftBehind"),
    UPDATED("Updated"),
    EV_CHARGING_STARTED("EvChargingStarted"),
    EV_CHARGING_STOPPED("EvChargingStopped"),
    FEEDBACK_PROMPTED("FeedbackPrompted"),

    /**
     * This is the fallback for any text that matches no other raw value.
     */
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): ValetTicketEventType =
                values().firstOrNull{ it.rawValue == rawValue } ?: UNKNOWN
    }
}
