/*
 * Reads and writes the logged-in FullUser under the key "user"; a fixed serialVersionUID governs
 * its Java serialization.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The result of a successful login.
 */
data class AuthInfo @JsonCreator constructor(
    @JsonProperty("user") @get:JsonProperty("user") val user: FullUser
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
