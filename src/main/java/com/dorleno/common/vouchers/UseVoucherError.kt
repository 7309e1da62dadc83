package com.dorleno.common.vouchers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.Serializable

/**
 * Why no voucher was handed out, read from a single-field object whose key names the error, e.g.
 * {"LimitReached": {}}. The key is kept as the name.
 */
@JsonDeserialize(using = UseVoucherError.JacksonDeserializer::class)
sealed interface UseVoucherError : Serializable {
    val name: String

    data class UnknownUseVoucherError(
        override val name: String,
    ) : UseVoucherError

    class JacksonDeserializer : JsonDeserializer<UseVoucherError>() {
        override fun deserialize(jp: JsonParser, ctx: DeserializationContext): UseVoucherError {
            val node = jp.codec.readTree<JsonNode>(jp)
            if (!node.isObject) {
                throw ctx.mappingException("expecting object")
            }
            val names = node.fieldNames().asSequence().toList()
            if (names.size != 1) {
                throw ctx.mappingException("expecting single field object")
            }
            return UnknownUseVoucherError(names.first())
        }
    }
}
