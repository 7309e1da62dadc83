/*
 * Serializable SharedSource subtype named "GtfsSource" for Jackson type handling; it adds a url to
 * the overridden source id and provider name.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.io.Serializable

@JsonTypeName("GtfsSource")
data class GtfsSource @JsonCreator constructor(
  @JsonProperty("sourceId") override val sourceId: String,

  @JsonProperty("providerName") override val providerName: String,

  @JsonProperty("url") val url: String
) : SharedSource(), Serializable
