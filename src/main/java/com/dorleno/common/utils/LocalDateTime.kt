/*
 * Holds a date and a time of day as one value and reads it from a JSON string. StringDeserializer
 * splits the text at its T and parses each half, and toDate hands both parts and a chosen time
 * zone to TimeOfDay.onDate to get a Date.
 */
package com.dorleno.common.utils

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.util.Date
import java.util.TimeZone

class LocalDateTime {
    private val _date: LocalDate
    private val _time: TimeOfDay

    constructor(
        date: LocalDate,
        time: TimeOfDay
    ) {
        this._date = date
        this._time = time
    }

    val date: LocalDate
        get() {
            return _date
        }

    val time: TimeOfDay
        get() {
            return _time
        }

    /**
     * No zone is stored, so the caller's zone decides which instant the same date and time become.
     */
    fun toDate(timeZone: TimeZone): Date {
        return _time.onDate(_date, timeZone)
    }

    class StringDeserializer : JsonDeserializer<LocalDateTime>() {
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): LocalDateTime {
            val node = jp.codec.readTree<JsonNode>(jp)
            if (!node.isTextual) {
                throw ctx.mappingException("expecting string")
            }

            val s = node.asText()
            val list = s.split('T')
            // A string with no T, or with more than one, gives a size other than 2 and is
            // rejected.
            if (list.size != 2) {
                throw ctx.mappingException("expecting single T delimiter")
            }

            val date: LocalDate
            try {
                date = LocalDate.fromString(list[0])
            } catch (e: IllegalArgumentException) {
                throw ctx.mappingException("expecting date")
            }

            val time: TimeOfDay
            try {
                time = TimeOfDay.parse(list[1])
            } catch (e: IllegalArgumentException) {
                throw ctx.mappingException("expecting time")
            }

            return LocalDateTime(date, time)
        }
    }
}
