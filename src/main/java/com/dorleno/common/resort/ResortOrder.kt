/*
 * Holds a resort order read from JSON and derives, once at construction, its lead passenger and
 * counts of seated and infant-seat passengers from the passenger list.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.util.UUID

data class ResortOrder @JsonCreator constructor(
  @JsonProperty("orderId") val orderId: UUID,
  @JsonProperty("regionId") val regionId: UUID,
  @JsonProperty("passengers") val passengers: List<ResortPassenger>,
  @JsonProperty("leadPassengerId") val leadPassengerId: UUID,
  @JsonProperty("phoneNumber") val phoneNumber: String,
  @JsonProperty("emailAddress") val emailAddress: String,
  @JsonProperty("additionalContactMethods") val additionalContactMethods: List<ResortContactMethod> = listOf(),
  @JsonProperty("marketingContactMethods") val marketingContactMethods: List<ResortContactMethod> = listOf(),
  @JsonProperty("shareLink") val shareLink: String
) : Serializable {

  /**
   * Null when no passenger's id equals leadPassengerId; if ids repeat, the first match wins.
   */
  val leadPassenger: ResortPassenger? = passengers.firstOrNull { it.passengerId == leadPassengerId }

  /**
   * UNKNOWN types count as seated, so two adults, one unknown and one infant give 3 here and 1
   * below.
   */
  val seatedPassengers: Int = passengers.count { it.type == ResortPassengerType.ADULT || it.type == ResortPassengerType.CHILD || it.type == ResortPassengerType.UNKNOWN }

  val infantSeatPassengers: Int = passengers.count { it.type == ResortPassengerType.INFANT }

}
