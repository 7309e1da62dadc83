/*
 * Describes one route source and whether it is on, as either the internal source or a shared
 * source with an id. Jackson writes each value as an object wrapped in one field named by its
 * subtype, for example {"Shared":{"sourceId":"x","enabled":true}}. It reads values back through
 * the registered subtype list.
 */
package com.dorleno.android.rider.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * A new subtype needs both a JsonSubTypes entry and a JsonTypeName, or it cannot be read back.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes(
  JsonSubTypes.Type(value = SharedRoutesSourceSettings.Internal::class),
  JsonSubTypes.Type(value = SharedRoutesSourceSettings.Shared::class)
)
sealed class SharedRoutesSourceSettings {
  /**
   * Both variants bind this to the enabled JSON field.
   */
  abstract val enabled: Boolean

  @JsonTypeName("Internal")
  data class Internal @JsonCreator constructor(
    @JsonProperty("enabled")
    @get:JsonProperty("enabled")
    override val enabled: Boolean
  ) : SharedRoutesSourceSettings()

  @JsonTypeName("Shared")
  data class Shared @JsonCreator constructor(
    @JsonProperty("sourceId")
    @get:JsonProperty("sourceId")
    val sourceId: String,

    @JsonProperty("enabled")
    @get:JsonProperty("enabled")
    override val enabled: Boolean
  ) : SharedRoutesSourceSettings()
}
