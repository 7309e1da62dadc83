/*
 * Describes one leg of a draft response: an optional error, read by FlexError's own deserializer,
 * and an optional list of options.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.Serializable

data class FlexDraftResponseLeg @JsonCreator constructor(
    @JsonProperty("legError") @JsonDeserialize(using = FlexError.JacksonDeserializer::class)
    val legError: FlexError?,

    @JsonProperty("legOptions")
    val legOptions: List<FlexOption>?
) : Serializable {}
