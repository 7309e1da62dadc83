/*
 * Reads every check-in failure into one kind: the deserializer parses the whole value as a tree,
 * checks its shape, and wraps the single key as UnknownResortCheckInFailure, so no failure name
 * maps to a dedicated type.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Why a check-in failed, read from a single-field object whose key names the failure; the key is
 * kept as the name.
 */
@JsonDeserialize(using = ResortCheckInFailure.JacksonDeserializer::class)
sealed interface ResortCheckInFailure {
    val name: String

    data class UnknownResortCheckInFailure(
        override val name: String,
    ) : ResortCheckInFailure

    class JacksonDeserializer : JsonDeserializer<ResortCheckInFailure>() {
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): ResortCheckInFailure {
            val node = jp.codec.readTree<JsonNode>(jp)
            if (!node.isObject) {
                throw ctx.mappingException("expecting object")
            }
            // An empty object, or one with two keys such as {"A":{},"B":{}}, fails here; the key's
            // value is never read.
            val names = node.fieldNames().asSequence().toList()
            if (names.size != 1) {
                throw ctx.mappingException("expecting single field object")
            }
            return UnknownResortCheckInFailure(names.first())
        }
    }
}
