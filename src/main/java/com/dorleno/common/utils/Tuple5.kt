package com.dorleno.common.utils

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import java.io.Serializable

/** An ordered group of 5 values. Its JSON form is an array of 5 elements, e.g. [1, 2, 3, 4, 5]. */
@JsonFormat(shape = JsonFormat.Shape.ARRAY)
@JsonPropertyOrder("a", "b", "c", "d", "e")
data class Tuple5<A, B, C, D, E> @JsonCreator constructor(
    @JsonProperty("a") @get:JsonProperty("a") val a: A,
    @JsonProperty("b") @get:JsonProperty("b") val b: B,
    @JsonProperty("c") @get:JsonProperty("c") val c: C,
    @JsonProperty("d") @get:JsonProperty("d") val d: D,
    @JsonProperty("e") @get:JsonProperty("e") val e: E
) : Serializable
