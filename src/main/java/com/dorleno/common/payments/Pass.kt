package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * activated and expires are absent until the pass is activated.
 */
data class Pass @JsonCreator constructor(
    @JsonProperty("passId") @get:JsonProperty("passId") val passId: UUID,
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
    @JsonProperty("purchased") @get:JsonProperty("purchased") val purchased: Date,
    @JsonProperty("activated") @get:JsonProperty("activated") val activated: Optional<Date> = Optional.absent(),
    @JsonProperty("expires") @get:JsonProperty("expires") val expires: Optional<Date> = Optional.absent(),
    @JsonProperty("isManuallyActivatable") @get:JsonProperty("isManuallyActivatable") val isManuallyActivatable: Boolean,
) : Serializable
