/*
 * Models flex booking errors as a sealed family and turns JSON into them. The nested deserializer
 * reads the whole node and requires an object with exactly one key. That key picks the subtype,
 * and the key's value is bound into it; any other key becomes UnknownFlexError.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

sealed interface FlexError {
    class JacksonDeserializer : JsonDeserializer<FlexError?>() {
        // Expects a single-field object whose key names the error type.
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): FlexError {
            // Reading the full tree first lets the field count be checked before any subtype
            // binding starts.
            val node = jp.codec.readTree<JsonNode>(jp)
            if (!node.isObject) {
                throw ctx.mappingException("expecting object")
            }

            val fields = node.fields().asSequence().associate { it.key to it.value }
            // An empty object {}, or one with two keys such as NoServiceOnDate and
            // AfterCutoffTime, fails here.
            if (fields.keys.size != 1) {
                throw ctx.mappingException("expecting single field object")
            }

            // For {"NoServiceOnDate": {...}} the key selects NoServiceOnDate and the inner object
            // is parsed with the same codec; the !! lookups cannot miss because the key came from
            // the map.
            return when (val errorName = fields.keys.first()) {
                "ConflictingUserRide" -> fields[errorName]!!.traverse(jp.codec).readValueAs(ConflictingUserRide::class.java)
                "PickupLocationNotInZone" -> fields[errorName]!!.traverse(jp.codec).readValueAs(PickupLocationNotInZone::class.java)
                "AfterCutoffTime" -> fields[errorName]!!.traverse(jp.codec).readValueAs(AferCutoffTime::class.java)
                "RequestDateOutOfRange" -> fields[errorName]!!.traverse(jp.codec).readValueAs(RequestDateOutOfRange::class.java)
                "DropoffStopNotValid" -> fields[errorName]!!.traverse(jp.codec).readValueAs(DropoffStopNotValid::class.java)
                "NoServiceOnDate" -> fields[errorName]!!.traverse(jp.codec).readValueAs(NoServiceOnDate::class.java)
                "PickupStopNotValid" -> fields[errorName]!!.traverse(jp.codec).readValueAs(PickupStopNotValid::class.java)
                "DropoffLocationNotInZone" -> fields[errorName]!!.traverse(jp.codec).readValueAs(DropoffLocationNotInZone::class.java)
                "NoOptionsAvailable" -> fields[errorName]!!.traverse(jp.codec).readValueAs(NoOptionsAvailable::class.java)
                else -> UnknownFlexError(errorName)
            }
        }

    }

    /**
     * Every subtype must expose a name; UnknownFlexError is given the unmatched key.
     */
    val name: String
}
