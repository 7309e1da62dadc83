/*
 * Holds the failure case of a draft response as one message, which Jackson reads from the JSON
 * field error.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class FullManualOverrideDraftError @JsonCreator constructor(
    @JsonProperty("error")
    val error: String
) : FullManualOverrideDraftResponse(), Serializable
