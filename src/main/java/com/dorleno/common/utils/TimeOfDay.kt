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
 * A time of day counted from the start of a service day. The hour may be 24 or more (GTFS style):
 * 25:10:00 is 1:10 on the following morning. Its text and JSON form is "HH:mm:ss".
 */
data class TimeOfDay(val hour: Int, val minute: Int, val second: Int) : Comparable<TimeOfDay>, Serializable {

    init {
        require(hour >= 0) { "hour out of range: $hour" }
        require(minute in 0..59) { "minute out of range: $minute" }
        require(second in 0..59) { "second out of range: $second" }
    }

    val secondOfDay: Int
        get() = hour * 3600 + minute * 60 + second

    override fun compareTo(other: TimeOfDay): Int = secondOfDay.compareTo(other.secondOfDay)

    /**
     * The instant this time falls at on day in timeZone. As in GTFS, times count from noon minus
     * 12 hours, so clock times stay right on days the clocks change.
     */
    fun onDate(day: LocalDate, timeZone: TimeZone): Date =
        Date(serviceDayStart(day, timeZone) + secondOfDay * 1000L)

    /** Short time style of the default locale for the clock time, ignoring the day: 25:10 shows as 1:10 AM. */
    fun formatNominal(): String {
        val format = DateFormat.getTimeInstance(DateFormat.SHORT)
        format.timeZone = UTC
        return format.format(Date((secondOfDay % SECONDS_PER_DAY) * 1000L))
    }

    /** Short time style of the instant this time falls at on day in timeZone. */
    fun format(day: LocalDate, timeZone: TimeZone): String {
        val format = DateFormat.getTimeInstance(DateFormat.SHORT)
        format.timeZone = timeZone
        return format.format(onDate(day, timeZone))
    }

    override fun toString(): String = String.format("%02d:%02d:%02d", hour, minute, second)

    class StringSerializer : JsonSerializer<TimeOfDay>() {
        override fun serialize(value: TimeOfDay, gen: JsonGenerator, serializers: SerializerProvider) {
            gen.writeString(value.toString())
        }
    }

    class StringDeserializer : JsonDeserializer<TimeOfDay>() {
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): TimeOfDay {
            val node = jp.codec.readTree<JsonNode>(jp)
            if (!node.isTextual) {
                throw ctx.mappingException("expecting string")
            }
            try {
                return parse(node.asText())
            } catch (e: IllegalArgumentException) {
                throw ctx.mappingException("expecting HH:mm:ss time")
            }
        }
    }

    companion object {
        private const val serialVersionUID = 1L

        private const val SECONDS_PER_DAY = 24 * 3600

        private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

        private val PATTERN = Regex("""(\d{1,2}):(\d{2})(?::(\d{2}))?""")

        /** Parses "H:mm", "HH:mm" or "HH:mm:ss"; anything else throws IllegalArgumentException. */
        @JvmStatic
        fun parse(string: String): TimeOfDay {
            val match = PATTERN.matchEntire(string) ?: throw IllegalArgumentException("expecting HH:mm:ss: $string")
            val (hour, minute, second) = match.destructured
            return TimeOfDay(hour.toInt(), minute.toInt(), if (second.isEmpty()) 0 else second.toInt())
        }

        @JvmStatic
        fun fromSecondOfDay(secondOfDay: Int): TimeOfDay {
            require(secondOfDay >= 0) { "negative second of day: $secondOfDay" }
            return TimeOfDay(secondOfDay / 3600, secondOfDay / 60 % 60, secondOfDay % 60)
        }

        /** Noon of day in timeZone minus 12 hours, the origin GTFS counts service times from. */
        private fun serviceDayStart(day: LocalDate, timeZone: TimeZone): Long {
            val calendar = GregorianCalendar(timeZone)
            calendar.clear()
            calendar.set(day.year, day.month - 1, day.day, 12, 0, 0)
            return calendar.timeInMillis - 12 * 3600 * 1000L
        }

        /** The wall-clock time of date in timeZone, always below 24:00. */
        @JvmStatic
        fun fromDate(date: Date, timeZone: TimeZone): TimeOfDay {
            val calendar = GregorianCalendar(timeZone)
            calendar.time = date
            return TimeOfDay(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
        }

        /**
         * The time of date counted on the service day day in timeZone (the inverse of onDate), so
         * an instant after midnight that belongs to the previous day gets an hour of 24 or more.
         */
        @JvmStatic
        fun extendedFromDate(date: Date, day: LocalDate, timeZone: TimeZone): TimeOfDay =
            fromSecondOfDay(((date.time - serviceDayStart(day, timeZone)) / 1000L).toInt())
    }
}
