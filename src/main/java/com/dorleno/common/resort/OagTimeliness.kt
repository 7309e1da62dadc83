/*
 * Turns timeliness strings into enum constants when reading JSON, matching each constant's exact
 * string.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator

enum class OagTimeliness(val rawValue: String) {
    EARLY("Early"),
    ON_TIME("OnTime"),
    DELAYED("Delayed"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * An unmatched string such as "Late" gives UNKNOWN rather than an error.
         */
        @JvmStatic
        @JsonCreator
        fun fromRawValue(rawValue: String): OagTimeliness =
            values().find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
