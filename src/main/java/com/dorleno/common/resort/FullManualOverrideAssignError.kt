/*
 * Failure case of FullManualOverrideAssignResponse, carrying the message read from the JSON
 * "error" key.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FullManualOverrideAssignError @JsonCreator constructor(
    @JsonProperty("error") val error: String
) : FullManualOverrideAssignResponse()
