/*
 * Identifies one flight leg by carrier, number, suffix, route airports and scheduled departure
 * date, mapping each property to a shorter JSON key for both reading and writing.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.dorleno.common.utils.LocalDate
import java.io.Serializable

/**
 * Each param and get annotation pair must name the same key, or written JSON would not read back;
 * the date uses LocalDate's string serializer and deserializer.
 */
data class FlightId @JsonCreator constructor(
    @param:JsonProperty("airline") @get:JsonProperty("airline") val airlineCode: String,
    @param:JsonProperty("number") @get:JsonProperty("number") val flightNumber: Int,
    @param:JsonProperty("suffix") @get:JsonProperty("suffix") val suffix: String,
    @param:JsonProperty("origin") @get:JsonProperty("origin") val originAirportCode: String,
    @param:JsonProperty("destination") @get:JsonProperty("destination") val destinationAirportCode: String,
    @get:JsonSerialize(using = LocalDate.StringSerializer::class)
    @param:JsonDeserialize(using = LocalDate.StringDeserializer::class)
    @param:JsonProperty("scheduledDepartureDate") @get:JsonProperty("scheduledDepartureDate") val scheduledDepartureDate: LocalDate
) : Serializable {
    /**
     * Computed once at construction by plain concatenation with no padding: airline "AB", number
     * 7, suffix "D" gives "AB7D".
     */
    val flightName: String = "$airlineCode$flightNumber$suffix"
}
