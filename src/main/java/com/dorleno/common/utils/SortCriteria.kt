/*
 * Names one field to sort by, of any type T, and whether the order is descending; the same JSON
 * keys are used for reading and writing.
 */
package com.dorleno.common.utils

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SortCriteria<T> @JsonCreator constructor(
    @param:JsonProperty("field")
    @get:JsonProperty("field")
    val field: T,
    @param:JsonProperty("descending")
    @get:JsonProperty("descending")
    val descending: Boolean
) : Serializable
