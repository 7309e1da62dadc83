/*
 * Models why preboarding a reservation failed and reads it from JSON shaped as an object with
 * exactly one field, whose key picks the variant. The deserializer parses the whole tree, then
 * rejects anything that is not an object or that does not have exactly one field. It then maps the
 * key to a variant. Unrecognised keys become an unknown failure that keeps the key as its name, so
 * new kinds still parse.
 */
package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.dorleno.common.reservations.ReservationFailureReason
import java.io.IOException

@JsonDeserialize(using = ReservationPreboardFailure.PolymorphicDeserializer::class)
sealed interface ReservationPreboardFailure {
  val name: String

  class NoItemFor @JsonCreator constructor() : ReservationPreboardFailure {
    override val name = "NoItemFor"
  }

  data class UpdatePlanFailure @JsonCreator constructor(
    val reason: ReservationFailureReason
  ) : ReservationPreboardFailure {
    override val name = reason.name
  }

  data class UnknownReservationPreboardFailure(
    override val name: String
  ) : ReservationPreboardFailure

  class PolymorphicDeserializer: JsonDeserializer<ReservationPreboardFailure?>( ) {
    @Throws(IOException::class)
    override fun deserialize(jp: JsonParser, ctx: DeserializationContext): ReservationPreboardFailure {
      val tree = jp.codec.readTree<JsonNode>(jp)
      if ( !tree.isObject) throw ctx.mappingException("expecting object")
      val fields = tree.fields().asSequence().map { Pair(it.key, it.value) }.toMap()
      if ( fields.keys.size != 1 ) throw ctx.mappingException("expecting single field object")
      val type = fields.keys.first()
      // For {"NoItemFor": {}} the value is ignored, for {"UpdatePlanFailure": x} x is read as the
      // reason, and {"Other": 1} yields UnknownReservationPreboardFailure("Other").
      return when ( type ) {
        "NoItemFor" -> NoItemFor()
        "UpdatePlanFailure" -> UpdatePlanFailure(fields[type]!!.traverse(jp.codec).readValueAs(ReservationFailureReason::class.java))
        else -> UnknownReservationPreboardFailure(type)
      }
    }
  }
}
