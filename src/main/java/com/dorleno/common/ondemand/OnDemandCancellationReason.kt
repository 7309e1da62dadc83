package com.dorleno.common.ondemand

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A reason a rider can give for cancelling. reason is sent to the server, reasonDisplay is shown;
 * only selectable reasons are offered, and requireNote asks for a comment.
 */
data class OnDemandCancellationReason @JsonCreator constructor(
    @JsonProperty("reason") @get:JsonProperty("reason") val reason: String,
    @JsonProperty("reasonDisplay") @get:JsonProperty("reasonDisplay") val reasonDisplay: String,
    @JsonProperty("selectable") @get:JsonProperty("selectable") val selectable: Boolean,
    @JsonProperty("requireNote") @get:JsonProperty("requireNote") val requireNote: Boolean,
) : Serializable
