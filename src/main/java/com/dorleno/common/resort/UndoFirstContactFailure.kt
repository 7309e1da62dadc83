/*
 * Reads a failure sent as a JSON object with exactly one field and keeps only that field's name.
 * The deserializer always builds UnknownUndoFirstContactFailure from that name, whatever the
 * field's value is.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

sealed interface UndoFirstContactFailure {
  val name: String

  data class UnknownUndoFirstContactFailure(override val name: String) : UndoFirstContactFailure

  class JacksonDeserializer : JsonDeserializer<UndoFirstContactFailure>() {
    @Throws(IOException::class)
    override fun deserialize(
      jp: JsonParser,
      ctx: DeserializationContext,
    ): UndoFirstContactFailure {
      val node: JsonNode = jp.codec.readTree(jp)
      // Arrays, strings, numbers and other non-object nodes fail here with a mapping exception.
      if (!node.isObject) {
        throw ctx.mappingException("expecting object")
      }

      // Collects the object's fields into a map keyed by field name, so the number of fields can
      // be checked below.
      val map: MutableMap<String, JsonNode> = mutableMapOf()
      node
        .fields()
        .asSequence()
        .forEach { map[it.key] = it.value }

      // For example, {} and {"a":1,"b":2} are both rejected, while {"x":{}} passes and yields the
      // name x.
      if (map.keys.size != 1) {
        throw ctx.mappingException("expecting single field object")
      }

      val name = map.keys.first()
      return UnknownUndoFirstContactFailure(name)
    }
  }
}
