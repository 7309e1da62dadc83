package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

/** An alert the operator posts for riders: a title and a body, posted at time. */
data class AnnouncementAlert @JsonCreator constructor(
    @JsonProperty("alertId") @get:JsonProperty("alertId") val alertId: UUID,
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
    @JsonProperty("body") @get:JsonProperty("body") val body: String,
    @JsonProperty("time") @get:JsonProperty("time") val time: Date
) : Serializable {

    /** An announcement with whether the rider has dismissed it. */
    data class BundledAnnouncementAlert @JsonCreator constructor(
        @JsonProperty("alert") @get:JsonProperty("alert") val alert: AnnouncementAlert,
        @JsonProperty("dismissed") @get:JsonProperty("dismissed") val dismissed: Boolean
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
