package com.dorleno.common.flex

import java.io.Serializable

/**
 * An error whose wrapper key this client does not know; the key is kept as the name.
 */
data class UnknownFlexError(
    override val name: String,
) : FlexError, Serializable
