package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * An alert about subject, e.g. the id of the route or region it concerns, with whether the rider
 * has dismissed it.
 */
data class BundledAlert<T> @JsonCreator constructor(
    @JsonProperty("alert") @get:JsonProperty("alert") val alert: AnnouncementAlert,
    @JsonProperty("subject") @get:JsonProperty("subject") val subject: T,
    @JsonProperty("dismissed") @get:JsonProperty("dismissed") val dismissed: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
