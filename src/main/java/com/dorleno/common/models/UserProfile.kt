/*
 * Pairs a user's UUID with a home phone that may be null.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

data class UserProfile(
  @JsonProperty("userId") val userId: UUID,
  @JsonProperty("homePhone") val homePhone: String?
)
