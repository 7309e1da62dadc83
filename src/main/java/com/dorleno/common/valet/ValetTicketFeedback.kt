/*
 * Holds a rating and notes. The getter annotations write the same JSON names that are read in, and
 * rating is not range-checked.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class ValetTicketFeedback @JsonCreator constructor(
        @JsonProperty("rating") @get:JsonProperty("rating") val rating: Int,
        @JsonProperty("notes") @get:JsonProperty("notes") val notes: String,
) : Serializable
