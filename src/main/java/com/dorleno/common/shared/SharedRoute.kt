/*
 * Routes share an id and a display name, and JSON routes arrive wrapped in a one-key object naming
 * their kind. The nested deserializer reads that wrapper into a tree and checks its shape. It then
 * hands the inner value back to the same codec, typed as GtfsRoute, Route or RouteGroup.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.dorleno.common.models.Route
import com.dorleno.common.models.RouteGroup
import java.io.IOException

interface SharedRoute {
    val sharedRouteId: SharedRouteId
    val displayName: String

    /**
     * Reads a single-field wrapper object whose key ("GtfsRoute", "InternalRoute" or "InternalRouteGroup") names the
     * concrete route type; any other key yields [UnknownSharedRoute].
     */
    class JacksonDeserializer : JsonDeserializer<SharedRoute>() {
        @Throws(IOException::class)
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): SharedRoute {
            // Reading the whole subtree first lets the key be inspected before the target class is
            // chosen.
            val node: JsonNode = jp.getCodec().readTree<JsonNode>(jp)
            if (!node.isObject) throw ctx.mappingException("expecting object")
            val fields = node.fields().asSequence().associate { it.key to it.value }
            // Both an empty object and one with two or more keys are rejected.
            if (fields.keys.size != 1) throw ctx.mappingException("expecting single field object")
                when (fields.keys.first()) {
                    "GtfsRoute" -> {
                        // The !! cannot fail because the key was just matched. Traversing with
                        // jp's codec keeps the caller's mapper settings for the nested value.
                        return fields["GtfsRoute"]!!.traverse(jp.getCodec()).readValueAs(GtfsRoute::class.java)
                    }
                    "InternalRoute" -> {
                        return fields["InternalRoute"]!!.traverse(jp.getCodec()).readValueAs(Route::class.java)
                    }
                    "InternalRouteGroup" -> {
                        return fields["InternalRouteGroup"]!!.traverse(jp.getCodec()).readValueAs(RouteGroup::class.java)
                    }
                    else -> {
                        return UnknownSharedRoute
                    }
                }
        }
    }
}
