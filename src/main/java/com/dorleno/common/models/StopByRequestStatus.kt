/*
 * Maps short JSON codes to a stop's visit status: always visited, visit requested of the driver,
 * or visit not requested.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class StopByRequestStatus(@field:JsonValue val rawValue: String) {
    ALWAYS_VISIT("av"),
    VISIT_REQUESTED_TO_DRIVER("vd"),
    VISIT_NOT_REQUESTED("vn"),
    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromRawValue(rawValue: String): StopByRequestStatus {
            // Any code other than av, vd or vn, including a change of case, falls back to UNKNOWN.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
