package com.dorleno.common

import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import com.fasterxml.jackson.databind.module.SimpleModule

/**
 * Registers the JSON forms of the common value types that carry no Jackson annotations of their
 * own: LocalDate as "yyyy-MM-dd" and TimeOfDay as "HH:mm:ss".
 */
class DorlenoJacksonModule : SimpleModule("DorlenoJacksonModule") {
    init {
        addSerializer(LocalDate::class.java, LocalDate.StringSerializer())
        addDeserializer(LocalDate::class.java, LocalDate.StringDeserializer())
        addSerializer(TimeOfDay::class.java, TimeOfDay.StringSerializer())
        addDeserializer(TimeOfDay::class.java, TimeOfDay.StringDeserializer())
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
