package com.dorleno.common.tt

/**
 * A Token Transit call failed with an error answer. body is that answer's JSON as Token Transit
 * sent it; it is read with the Token Transit ObjectMapper into a TokenTransitErrorResponse.
 */
class TokenTransitException(val body: String) : Exception(body) {
    companion object {
        private const val serialVersionUID = 1L
    }
}
