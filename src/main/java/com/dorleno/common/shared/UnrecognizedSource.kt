package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A source of a kind this client does not know; its id and provider name are still read so it
 * can be listed and toggled.
 */
data class UnrecognizedSource @JsonCreator constructor(
    @JsonProperty("sourceId") override val sourceId: String,
    @JsonProperty("providerName") override val providerName: String,
) : SharedSource(), Serializable
