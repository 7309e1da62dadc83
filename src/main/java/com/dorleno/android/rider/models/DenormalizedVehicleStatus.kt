package com.dorleno.android.rider.models

import com.dorleno.common.models.Region
import com.dorleno.common.models.Route
import com.dorleno.common.models.V2Ride
import com.dorleno.common.models.Vehicle
import com.dorleno.common.models.VehicleStatus
import com.dorleno.common.utils.LocalDate

/**
 * Where a vehicle is, with the ride it is driving on day, that ride's route and region: what a
 * vehicle marker and its info window show.
 */
data class DenormalizedVehicleStatus(
  val day: LocalDate,
  val vehicleStatus: VehicleStatus,
  val vehicle: Vehicle,
  val ride: V2Ride,
  val route: Route,
  val region: Region,
  val hideCapacityMeter: Boolean,
)
