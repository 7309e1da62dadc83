/*
 * Pairs a destination code with a CurrentTransignEntry, and either one may be null.
 */
package com.dorleno.common.models

data class TransignCodes(
    val destinationCode: Int?,
    val entry: CurrentTransignEntry?,
)
