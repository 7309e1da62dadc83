/*
 * Presents a PseudoOpenServiceRide as a lobby ride entry. Missing vehicle, driver or vendor
 * details become empty strings.
 */
package com.dorleno.common.lobby

import com.dorleno.common.models.Region
import com.dorleno.common.resort.PseudoOpenServiceRide
import com.dorleno.common.utils.TimeZones

data class LobbyOpenServiceRideEntry(
    val openServiceRide: PseudoOpenServiceRide,
    val region: Region,
) : LobbyRideEntry() {
  override val id = openServiceRide.nominalShiftId.toString()
  override val vehicleInfo = LobbyRideEntryVehicleInfo(
      openServiceRide.vehicleInfo?.vehicleName ?: "",
      openServiceRide.vehicleInfo?.formattedMakeAndModel ?: "",
      openServiceRide.vehicleInfo?.licensePlate ?: ""
  )

  override val driverInfo =
      LobbyRideEntryDriverInfo(openServiceRide.driverInfo?.driverName ?: "")

  override val vendorName =
      openServiceRide.vendor?.vendorName
          ?: ""

  /**
   * The shift activity's start time of day is placed on the ride's day in the region's time zone.
   * If the result is null, construction throws.
   */
  override val startTime =
      openServiceRide.openBlockShiftActivity.start.onDate(
          openServiceRide.day,
          TimeZones.getTimeZoneForRegion(region)
      )!!

  override val endTime =
      openServiceRide.openBlockShiftActivity.end.onDate(
          openServiceRide.day,
          TimeZones.getTimeZoneForRegion(region)
      )!!

  /**
   * Open service entries are always active and never paused. Their state is always null, because
   * the Nothing? type admits only null.
   */
  override val isActive = true
  override val day = openServiceRide.day
  override val state: Nothing? = null
  override val isPaused = false
}
