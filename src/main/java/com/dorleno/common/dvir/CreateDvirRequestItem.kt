package com.dorleno.common.dvir

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * The driver's verdict on one inspection item; a builder holds at most one per itemId.
 */
data class CreateDvirRequestItem @JsonCreator constructor(
    @JsonProperty("itemId") @get:JsonProperty("itemId") val itemId: UUID,
    @JsonProperty("passed") @get:JsonProperty("passed") val passed: Boolean,
    @JsonProperty("comment") @get:JsonProperty("comment") val comment: String?,
) : Serializable
