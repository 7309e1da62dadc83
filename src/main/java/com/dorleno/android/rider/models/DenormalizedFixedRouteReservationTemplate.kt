package com.dorleno.android.rider.models

import com.dorleno.common.models.Route
import com.dorleno.common.models.Stop
import com.dorleno.common.reservations.FixedRouteReservationTemplate
import com.dorleno.common.utils.DayOfWeek
import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import java.io.Serializable

/**
 * A fixed-route reservation template with its route, the days the route's service runs, the
 * boarding stop and, optionally, a parking template to reserve with it. Put in Bundles and
 * Intents as it is; the with/remove methods return edited copies.
 */
data class DenormalizedFixedRouteReservationTemplate(
  val reservationTemplate: FixedRouteReservationTemplate,
  val route: Route,
  val daysOfWeek: ImmutableSet<DayOfWeek>,
  val stop: Stop,
  val parkingTemplate: Optional<DenormalizedParkingReservationTemplate>,
) : Serializable {

  fun withBicycle(includeBicycle: Boolean) =
    copy(reservationTemplate = reservationTemplate.copy(includeBicycle = includeBicycle))

  fun withWheelchair(includeWheelchair: Boolean) =
    copy(reservationTemplate = reservationTemplate.copy(includeWheelchair = includeWheelchair))

  fun withParkingTemplate(parkingTemplate: DenormalizedParkingReservationTemplate) =
    copy(parkingTemplate = Optional.of(parkingTemplate))

  fun removeParkingTemplate() =
    copy(parkingTemplate = Optional.absent())
}
