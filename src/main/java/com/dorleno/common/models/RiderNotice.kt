/*
 * Serializable notice message tied to a list of region UUIDs. Jackson reads and writes each field
 * under its own property name, and the list may hold any number of regions.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class RiderNotice @JsonCreator constructor(
    @JsonProperty("riderNoticeId") @get:JsonProperty("riderNoticeId") val riderNoticeId: UUID,
    @JsonProperty("regionIds") @get:JsonProperty("regionIds") val regionIds: List<UUID>,
    @JsonProperty("message") @get:JsonProperty("message") val message: String
): Serializable
