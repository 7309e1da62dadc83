/*
 * Holds a flight's calendar day both locally and in UTC, each parsed from a JSON string by
 * LocalDate.StringDeserializer.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.dorleno.common.utils.LocalDate
import java.io.Serializable

data class FlightDay @JsonCreator constructor(
  @param:JsonProperty("local") @JsonDeserialize(using = LocalDate.StringDeserializer::class) val local: LocalDate,
  @param:JsonProperty("utc") @JsonDeserialize(using = LocalDate.StringDeserializer::class) val utc: LocalDate
) : Serializable
