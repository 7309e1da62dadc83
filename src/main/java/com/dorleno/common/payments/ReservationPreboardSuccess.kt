package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

//
// The payload for a successful prereservation.
//
data class ReservationPreboardSuccess @JsonCreator constructor(
  @JsonProperty("prereservations") val prereservations: List<ReservationPreboardResult>
) : Serializable {
  /**
   * Changing serialVersionUID makes saved instances unreadable by Java serialization.
   */
  companion object {
    //
    // Version number to put in saved PreboardSuccess instances
    //
    @JvmStatic
    private val serialVersionUID = 1L
  }
}
