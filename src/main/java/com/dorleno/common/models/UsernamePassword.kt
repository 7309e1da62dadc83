/*
 * Carries a username and password pair, read and written as JSON under those two property names
 * and Java-serializable; neither value may be null.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class UsernamePassword @JsonCreator constructor(
    @JsonProperty("username") @get:JsonProperty("username") val username: String,
    @JsonProperty("password") @get:JsonProperty("password") val password: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
