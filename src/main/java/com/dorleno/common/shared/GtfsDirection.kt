/*
 * Two-valued direction whose JSON form is a fixed string per constant, read back through a lenient
 * factory.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class GtfsDirection {
    ONE,
    OTHER;

    val rawValue : String
        get() {
            return when(this) {
                ONE -> "GtfsDirectionOne"
                OTHER -> "GtfsDirectionOther"
            }
        }
    companion object {
        // Unknown raw values fall back to OTHER
        @JsonCreator
        @JvmStatic fun fromRawValue(rawValue: String) : GtfsDirection {
            // Linear scan comparing each constant's string; for example, "GtfsDirectionOne" gives
            // ONE.
            return values().firstOrNull { it.rawValue == rawValue } ?: OTHER
        }
    }
}
