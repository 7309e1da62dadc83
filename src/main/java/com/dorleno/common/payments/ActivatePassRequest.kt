/*
 * Request body naming the pass to activate, carried as the single JSON property passId.
 */
package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class ActivatePassRequest @JsonCreator constructor(
    @JsonProperty("passId") @get:JsonProperty("passId") val passId: UUID,
) : Serializable
