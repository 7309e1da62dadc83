/*
 * Maps order item statuses to and from their JSON strings; rawValue is both written out and parsed
 * back.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class ResortOrderItemStatus(@field:JsonValue val rawValue: String) {
    RESERVED("Reserved"),
    CANCELED("Canceled"),
    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromRawValue(rawValue: String): ResortOrderItemStatus {
            // The comparison is case-sensitive, so "reserved" does not match "Reserved" and yields
            // UNKNOWN rather than an error.
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN
        }
    }
}
