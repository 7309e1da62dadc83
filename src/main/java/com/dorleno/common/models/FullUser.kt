package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.UUID

/**
 * The signed-in user. The phone number and email address are absent when the user has not given them.
 */
data class FullUser @JsonCreator constructor(
    @JsonProperty("userId") @get:JsonProperty("userId") override val userId: UUID,
    @JsonProperty("lastName") @get:JsonProperty("lastName") val lastName: String,
    @JsonProperty("firstName") @get:JsonProperty("firstName") val firstName: String,
    @JsonProperty("userName") @get:JsonProperty("userName") val userName: String,
    @JsonProperty("emailAddress") @get:JsonProperty("emailAddress") override val emailAddress: Optional<String>,
    @JsonProperty("phoneNumber") @get:JsonProperty("phoneNumber") override val phoneNumber: Optional<String>,
    @JsonProperty("namespace") @get:JsonProperty("namespace") override val namespace: Namespace
) : User, Serializable {
    /** "First Last" without blank parts, or null when both are blank. */
    override val displayName: String?
        get() = listOf(firstName, lastName).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ").takeIf { it.isNotEmpty() }

    companion object {
        private const val serialVersionUID = 1L
    }
}
