/*
 * Holds one prereservation result: the route template, date, optional price and payment status,
 * built by Jackson from named properties. The status comes from the "paymentStatus" key through
 * the status type's own single-field-object deserializer. The class is Java-serializable with a
 * fixed version id for stored copies.
 */
package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.dorleno.common.models.Price
import com.dorleno.common.reservations.FixedRouteReservationTemplate
import com.dorleno.common.utils.LocalDate
import java.io.Serializable

//
// The success payload.
//
data class ReservationPreboardResult @JsonCreator constructor(
  @JsonProperty("template") val template: FixedRouteReservationTemplate,
  @JsonProperty("date") val date: LocalDate,
  @JsonProperty("price") val price: Price?,
  @JsonProperty("paymentStatus")
  @JsonDeserialize(using = ReservationPreboardStatus.PolymorphicDeserializer::class)
  val status: ReservationPreboardStatus
) : Serializable {
  companion object {
    //
    // Version number to put in saved PreboardResult instances
    //
    @JvmStatic
    private val serialVersionUID = 1L
  }
}
