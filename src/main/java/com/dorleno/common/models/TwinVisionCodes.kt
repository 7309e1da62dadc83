package com.dorleno.common.models

/**
 * The destination code of whichever variant Headsigns selects; it may be absent.
 */
data class TwinVisionCodes(
    val destinationCode: Int?
)
