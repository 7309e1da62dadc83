/*
 * Carries a user's ID with mobile, home and email contact values, all non-null, named for JSON on
 * their getters.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

data class UserProfileUpdate(
  @get:JsonProperty(value = "userId") val userId: UUID,
  @get:JsonProperty(value = "mobilePhoneNumber")
  val mobilePhoneNumber: String,
  @get:JsonProperty(value = "homePhoneNumber")
  val homePhoneNumber: String,
  @get:JsonProperty(value = "emailAddress")
  val emailAddress: String
)
