/*
 * Holds, for each UUID key, a list of source settings mapped to and from JSON.
 */
package com.dorleno.android.rider.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Jackson reads and writes the map under the field sources, with the UUID keys written as JSON
 * field-name strings.
 */
data class SharedRoutesSettings @JsonCreator constructor(
  @JsonProperty("sources")
  @get:JsonProperty("sources")
  val sources: Map<UUID, List<SharedRoutesSourceSettings>>,
) : Serializable
