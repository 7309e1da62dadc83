package com.dorleno.common

import com.fasterxml.jackson.databind.module.SimpleModule

/**
 * The module of the Token Transit ObjectMapper, the place for (de)serializers Token Transit
 * payloads need globally. The com.dorleno.common.tt types carry their own annotations and use
 * Jackson's default date forms, so it registers none.
 */
class TokenTransitJacksonModule : SimpleModule("TokenTransitJacksonModule") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
