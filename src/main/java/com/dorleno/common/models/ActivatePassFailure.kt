/*
 * Models a failure from activating a pass, read from JSON by a custom Jackson deserializer. It
 * accepts only an object with exactly one field and keeps that field's name in
 * UnknownActivatePassFailure. Any other shape raises a mapping exception.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = ActivatePassFailure.JacksonDeserializer::class)
sealed interface ActivatePassFailure {
    val name: String

    class JacksonDeserializer : JsonDeserializer<ActivatePassFailure>() {
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): ActivatePassFailure {
            val node = jp.codec.readTree<JsonNode>(jp)
            if (!node.isObject) {
                throw ctx.mappingException("expecting object")
            }
            // For example, {"expired": {}} yields the single key "expired", and the field's value
            // is discarded.
            val fields = node.fields().asSequence().associate { it.key to it.value }
            // An empty object {} or one with two or more fields falls through to the exception.
            if (fields.keys.size == 1) {
                val name = fields.keys.first()
                return UnknownActivatePassFailure(name)
            }
            throw ctx.mappingException("expecting single field object")
        }
    }

    data class UnknownActivatePassFailure(
        override val name: String,
    ) : ActivatePassFailure
}
