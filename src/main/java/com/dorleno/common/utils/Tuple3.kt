package com.dorleno.common.utils

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import java.io.Serializable

/** An ordered group of 3 values. Its JSON form is an array of 3 elements, e.g. [1, 2, 3]. */
@JsonFormat(shape = JsonFormat.Shape.ARRAY)
@JsonPropertyOrder("a", "b", "c")
data class Tuple3<A, B, C> @JsonCreator constructor(
    @JsonProperty("a") @get:JsonProperty("a") val a: A,
    @JsonProperty("b") @get:JsonProperty("b") val b: B,
    @JsonProperty("c") @get:JsonProperty("c") val c: C
) : Serializable
