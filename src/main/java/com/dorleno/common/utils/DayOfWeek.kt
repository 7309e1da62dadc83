package com.dorleno.common.utils

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import java.io.Serializable
import java.util.Calendar

/**
 * A weekday; dayOfWeek is a java.util.Calendar constant (Calendar.SUNDAY = 1 to
 * Calendar.SATURDAY = 7), so ordering by it starts on Sunday. Its JSON form is the English name,
 * e.g. "Monday", also as a map key.
 */
data class DayOfWeek(val dayOfWeek: Int) : Serializable {

    init {
        require(dayOfWeek in Calendar.SUNDAY..Calendar.SATURDAY) { "dayOfWeek out of range: $dayOfWeek" }
    }

    @JsonValue
    override fun toString(): String = NAMES[dayOfWeek - 1]

    companion object {
        private const val serialVersionUID = 1L

        private val NAMES = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")

        /** Accepts the English name in any case; other text throws IllegalArgumentException. */
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): DayOfWeek {
            val index = NAMES.indexOfFirst { it.equals(name, ignoreCase = true) }
            require(index >= 0) { "unknown day of week: $name" }
            return DayOfWeek(index + 1)
        }
    }
}
