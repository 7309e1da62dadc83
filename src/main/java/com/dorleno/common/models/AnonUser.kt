package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * An anonymous account created on the device; its credentials log in through loginAnon.
 */
data class AnonUser @JsonCreator constructor(
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("userName") @get:JsonProperty("userName") val userName: String,
    @JsonProperty("password") @get:JsonProperty("password") val password: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
