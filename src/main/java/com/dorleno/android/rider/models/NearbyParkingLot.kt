/*
 * Pairs a parking lot status with its region and a distance, exposed through the Nearby interface.
 */
package com.dorleno.android.rider.models

import com.dorleno.common.models.Nearby
import com.dorleno.common.models.Region
import com.dorleno.common.parking.ParkingLotStatus

data class NearbyParkingLot(
  private val distanceMeters: Double,
  val parkingLot: ParkingLotStatus,
  val region: Region,
) : Nearby {
  /**
   * Implements the Nearby accessor from the private constructor field.
   */
  override fun getDistanceMeters(): Double = distanceMeters
}
