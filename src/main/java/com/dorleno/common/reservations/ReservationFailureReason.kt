package com.dorleno.common.reservations

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.Serializable

/**
 * Why a reservation plan could not be made, read from a single-field object whose key names the
 * reason, e.g. {"WouldNotRunAtLeastOnce": {}}. Unknown keys become UnknownReservationFailureReason.
 */
@JsonDeserialize(using = ReservationFailureReason.JacksonDeserializer::class)
sealed interface ReservationFailureReason : Serializable {
    val name: String

    /**
     * The plan's templates would not produce a single ride in its date range.
     */
    object WouldNotRunAtLeastOnce : ReservationFailureReason {
        override val name = "WouldNotRunAtLeastOnce"
    }

    data class UnknownReservationFailureReason(
        override val name: String,
    ) : ReservationFailureReason

    // The subtypes are built here rather than read again, so the annotation they inherit from
    // this interface is never applied to them.
    class JacksonDeserializer : JsonDeserializer<ReservationFailureReason>() {
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): ReservationFailureReason {
            val node = jp.codec.readTree<JsonNode>(jp)
            if (!node.isObject) {
                throw ctx.mappingException("expecting object")
            }
            val names = node.fieldNames().asSequence().toList()
            if (names.size != 1) {
                throw ctx.mappingException("expecting single field object")
            }
            return when (val name = names.first()) {
                WouldNotRunAtLeastOnce.name -> WouldNotRunAtLeastOnce
                else -> UnknownReservationFailureReason(name)
            }
        }
    }
}
