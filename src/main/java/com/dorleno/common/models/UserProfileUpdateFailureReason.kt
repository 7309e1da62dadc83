package com.dorleno.common.models

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.Serializable

/**
 * Why a profile update was refused: the body of a 400 answer, an object with one field whose name
 * is the reason, e.g. {"InvalidPhoneNumber": {}}.
 */
@JsonDeserialize(using = UserProfileUpdateFailureReason.JacksonDeserializer::class)
sealed interface UserProfileUpdateFailureReason : Serializable {
    val name: String

    /** The field name becomes the reason's name and its value is ignored. */
    class JacksonDeserializer : JsonDeserializer<UserProfileUpdateFailureReason>() {
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): UserProfileUpdateFailureReason {
            val node = jp.codec.readTree<JsonNode>(jp)
            if (!node.isObject) {
                throw ctx.mappingException("expecting object")
            }
            val names = node.fieldNames().asSequence().toList()
            if (names.size != 1) {
                throw ctx.mappingException("expecting single field object")
            }
            return UnknownUserProfileUpdateFailureReason(names.first())
        }
    }

    data class UnknownUserProfileUpdateFailureReason(
        override val name: String
    ) : UserProfileUpdateFailureReason
}
