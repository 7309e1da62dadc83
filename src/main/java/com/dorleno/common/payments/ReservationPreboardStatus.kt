package com.dorleno.common.payments

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

//
// The status that tells a client what's required.
//
// * [NeedsPaymentMethod]: the client should ask the rider to create one
//   and then add payment with the result.
//
// * [NoAdvancePaymentRequired]: no payment is required right now, it
//   will be collected at time of boarding.
//
// * [NoPaymentRequired]: no payment of any kind is required.
//
// * [HavePass]: the rider has a pass.  No payment details are required.
//
// * [HaveFunds]: enough funds exists to pay for the ride without any
//   additional payment details from the client.
//
// * [HaveTicket]: the rider has no pass but they do have enough tickets.
//
sealed interface ReservationPreboardStatus {
  /**
   * For each named object below, name equals the JSON key its deserializer matches.
   */
  val name: String

  object HaveFunds : ReservationPreboardStatus {
    override val name = "HaveFunds"
  }

  object HavePass : ReservationPreboardStatus {
    override val name = "HavePass"
  }

  object HaveTicket : ReservationPreboardStatus {
    override val name = "HaveTicket"
  }

  object NeedsPaymentMethod : ReservationPreboardStatus {
    override val name = "NeedsPaymentMethod"
  }

  object NoAdvancePaymentRequired : ReservationPreboardStatus {
    override val name = "NoAdvancePaymentRequired"
  }

  object NoPaymentRequired : ReservationPreboardStatus {
    override val name = "NoPaymentRequired"
  }

  object WillUsePaymentMethod : ReservationPreboardStatus {
    override val name = "WillUsePaymentMethod"
  }

  /**
   * Holds the key of a status this client does not recognise, so that statuses added later still
   * parse and can be shown by name.
   */
  data class UnknownReservationPreboardStatus(
    override val name: String
  ) : ReservationPreboardStatus

  /**
   * Input must be an object with exactly one field. The key selects the status and the value under
   * it is read as that type. An empty object or one with two or more fields raises a mapping
   * error.
   */
  class PolymorphicDeserializer: JsonDeserializer<ReservationPreboardStatus?>( ) {
    @Throws(IOException::class)
    override fun deserialize(jp: JsonParser, ctx: DeserializationContext): ReservationPreboardStatus {
      val tree = jp.codec.readTree<JsonNode>(jp)
      if ( !tree.isObject) throw ctx.mappingException("expecting object")
      val fields = tree.fields().asSequence().map { Pair(it.key, it.value) }.toMap()
      if ( fields.keys.size != 1 ) throw ctx.mappingException("expecting single field object")
      val type = fields.keys.first()
      // Unlisted keys go to the else branch and never throw, so adding a status here is only
      // needed to give it its own type.
      return when ( type ) {
        "NeedsPaymentMethod" -> fields[type]!!.traverse(jp.codec).readValueAs(NeedsPaymentMethod::class.java)
        "NoAdvancePaymentRequired" -> fields[type]!!.traverse(jp.codec).readValueAs(NoAdvancePaymentRequired::class.java)
        "NoPaymentRequired" -> fields[type]!!.traverse(jp.codec).readValueAs(NoPaymentRequired::class.java)
        "WillUsePaymentMethod" -> fields[type]!!.traverse(jp.codec).readValueAs(WillUsePaymentMethod::class.java)
        "HavePass" -> fields[type]!!.traverse(jp.codec).readValueAs(HavePass::class.java)
        "HaveFunds" -> fields[type]!!.traverse(jp.codec).readValueAs(HaveFunds::class.java)
        "HaveTicket" -> fields[type]!!.traverse(jp.codec).readValueAs(HaveTicket::class.java)
        else -> UnknownReservationPreboardStatus(type)
      }
    }
  }
}
