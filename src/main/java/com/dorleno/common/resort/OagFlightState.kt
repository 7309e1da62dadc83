/*
 * Turns flight state strings into enum constants when reading JSON, each constant holding the
 * exact string it matches.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator

enum class OagFlightState(val rawValue: String) {
    SCHEDULED("Scheduled"),
    OUT_GATE("OutGate"),
    IN_AIR("InAir"),
    LANDED("Landed"),
    IN_GATE("InGate"),
    CANCELED("Canceled"),
    UNKNOWN("Unknown");


    companion object {
        /**
         * Matching is case-sensitive, so "landed" gives UNKNOWN, not LANDED.
         */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): OagFlightState =
            values().find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
