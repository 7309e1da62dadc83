package com.dorleno.common.utils

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import java.io.Serializable

/** An ordered group of 2 values. Its JSON form is an array of 2 elements, e.g. [1, 2]. */
@JsonFormat(shape = JsonFormat.Shape.ARRAY)
@JsonPropertyOrder("a", "b")
data class Tuple2<A, B> @JsonCreator constructor(
    @JsonProperty("a") @get:JsonProperty("a") val a: A,
    @JsonProperty("b") @get:JsonProperty("b") val b: B
) : Serializable
