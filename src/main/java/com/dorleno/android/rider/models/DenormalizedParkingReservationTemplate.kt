package com.dorleno.android.rider.models

import com.dorleno.common.models.UserVehicle
import com.dorleno.common.parking.ParkingLot
import com.dorleno.common.reservations.ParkingReservationTemplate
import java.io.Serializable

/**
 * A parking reservation template with the lot and the rider's vehicle it names, so the template
 * can be shown without looking them up. Put in Intents as it is.
 */
data class DenormalizedParkingReservationTemplate(
  val parkingTemplate: ParkingReservationTemplate,
  val parkingLot: ParkingLot,
  val userVehicle: UserVehicle,
) : Serializable
