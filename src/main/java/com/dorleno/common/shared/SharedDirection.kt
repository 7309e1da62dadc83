/*
 * Serializable direction with an untyped, nullable id and an optional display name.
 */
package com.dorleno.common.shared

import java.io.Serializable

data class SharedDirection(
    val id: Any?,

    val name: String?
) : Serializable
