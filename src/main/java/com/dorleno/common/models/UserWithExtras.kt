/*
 * Bundles a User with its UserProfile under user and userProfile keys.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonProperty

data class UserWithExtras(
  @JsonProperty("user") val user: User,
  @JsonProperty("userProfile") val userProfile: UserProfile
)
