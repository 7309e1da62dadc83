/*
 * Pairs an optional Hano1 text with an optional numeric destination code.
 */
package com.dorleno.common.models

data class Hano1Codes (
    val hano1Text: String?,
    val hano1DestinationCode: Int?
)
