/*
 * Represents a calendar day with no zone and converts it to and from text, JSON, Date and
 * Calendar. Each conversion passes through a GregorianCalendar, built by utcCalendar or set from a
 * Date, and each result goes through the constructor, whose checks reject impossible days. Day
 * arithmetic runs in UTC, so no daylight-saving shift can move a day. Zones enter only through
 * toDate, fromDate and today.
 */
package com.dorleno.common.utils

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.Serializable
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * A calendar day with no zone; month is 1-12. Its text form is "yyyy-MM-dd", which is also its
 * JSON form and contains no ':' (OnDemandRideId relies on that).
 */
data class LocalDate(val year: Int, val month: Int, val day: Int) : Comparable<LocalDate>, Serializable {

    init {
        // The month is checked first because a lenient calendar would quietly roll month 13 into
        // the next year before the day check saw it.
        require(month in 1..12) { "month out of range: $month" }
        // Rejects days a month does not have, such as 2023-02-30.
        require(day in 1..utcCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)) {
            "day out of range: $year-$month-$day"
        }
    }

    /**
     * Year, then month, then day, so 2023-12-31 sorts before 2024-01-01 even though its month and
     * day are larger.
     */
    override fun compareTo(other: LocalDate): Int =
        compareValuesBy(this, other, { it.year }, { it.month }, { it.day })

    /** Month lengths and leap years are handled by the calendar: 2024-02-28 plus 2 is 2024-03-01. */
    fun addDays(days: Int): LocalDate {
        val calendar = utcCalendar(year, month, day)
        // The calendar is lenient, so an overflow rolls into the next month or year: 2023-12-31
        // plus 1 gives 2024-01-01. A negative count goes back the same way.
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return fromCalendar(calendar)
    }

    /**
     * Crosses month and leap-year ends: 2024-03-01 gives 2024-02-29.
     */
    fun subtractOneDay(): LocalDate = addDays(-1)

    /** The first instant of this day in timeZone. */
    fun toDate(timeZone: TimeZone): Date {
        val calendar = GregorianCalendar(timeZone)
        // A new GregorianCalendar starts at the current instant, and clear() zeroes the hour,
        // minute, second and millisecond fields so the result is midnight.
        calendar.clear()
        calendar.set(year, month - 1, day)
        return calendar.time
    }

    /** Medium date style of the default locale, e.g. "Jan 5, 2024". */
    fun formatMedium(): String {
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        // The day becomes a UTC instant and is formatted in UTC, so the printed day matches this
        // date whatever the device zone is.
        format.timeZone = UTC
        return format.format(toDate(UTC))
    }

    /**
     * Zero padding gives the fixed widths PATTERN expects, so 2024-1-5 prints as "2024-01-05" and
     * parses back.
     */
    override fun toString(): String = String.format("%04d-%02d-%02d", year, month, day)

    class StringSerializer : JsonSerializer<LocalDate>() {
        override fun serialize(value: LocalDate, gen: JsonGenerator, serializers: SerializerProvider) {
            gen.writeString(value.toString())
        }
    }

    class StringDeserializer : JsonDeserializer<LocalDate>() {
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): LocalDate {
            val node = jp.codec.readTree<JsonNode>(jp)
            // A number, object or array is rejected here before any parsing.
            if (!node.isTextual) {
                throw ctx.mappingException("expecting string")
            }
            try {
                return fromString(node.asText())
            } catch (e: IllegalArgumentException) {
                // Turns both a wrong shape and a day the constructor rejects, such as
                // "2023-02-30", into a Jackson mapping error.
                throw ctx.mappingException("expecting yyyy-MM-dd date")
            }
        }
    }

    companion object {
        private const val serialVersionUID = 1L

        private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

        /**
         * Exactly 4, 2 and 2 digits. matchEntire allows no leading or trailing text.
         */
        private val PATTERN = Regex("""(\d{4})-(\d{2})-(\d{2})""")

        private fun utcCalendar(year: Int, month: Int, day: Int): GregorianCalendar {
            val calendar = GregorianCalendar(UTC)
            // Without clear() the current time of day would remain in the calendar.
            calendar.clear()
            calendar.set(year, month - 1, day)
            return calendar
        }

        /**
         * Calendar.MONTH counts from 0 (January is 0), hence the +1.
         */
        private fun fromCalendar(calendar: Calendar) = LocalDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        /** Parses "yyyy-MM-dd"; any other text throws IllegalArgumentException. */
        @JvmStatic
        fun fromString(string: String): LocalDate {
            val match = PATTERN.matchEntire(string) ?: throw IllegalArgumentException("expecting yyyy-MM-dd: $string")
            val (year, month, day) = match.destructured
            return LocalDate(year.toInt(), month.toInt(), day.toInt())
        }

        /** The day on which date falls in timeZone. */
        @JvmStatic
        fun fromDate(date: Date, timeZone: TimeZone): LocalDate {
            val calendar = GregorianCalendar(timeZone)
            // The calendar reads the fields in timeZone, so one instant can fall on different
            // days: 23:30 UTC is the next day in UTC+2.
            calendar.time = date
            return fromCalendar(calendar)
        }

        /**
         * Uses the current instant, so the result depends on both the clock and timeZone.
         */
        @JvmStatic
        fun today(timeZone: TimeZone): LocalDate = fromDate(Date(), timeZone)
    }
}
