/*
 * Error variant of the available-rides response, carrying a message that Jackson reads from the
 * "error" property.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FullManualOverrideAvailableRidesError @JsonCreator constructor(
    @JsonProperty("error")
    val error: String,
) : FullManualOverrideAvailableRidesResponse()
