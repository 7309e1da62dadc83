/*
 * Names one bike system; its systemId is the value stations and dockless bikes carry in their own
 * systemId.
 */
package com.dorleno.common.bikes

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class BikeSystem @JsonCreator constructor(
    @JsonProperty("systemId") @get:JsonProperty("systemId") val systemId: UUID,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
) : Serializable
