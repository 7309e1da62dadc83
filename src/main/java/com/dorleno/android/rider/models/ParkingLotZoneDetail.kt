package com.dorleno.android.rider.models

import com.dorleno.common.parking.ParkingLotStatus
import com.dorleno.common.parking.ParkingLotZoneStatus

/** Detail for a ParkingLotZoneKey head: the zone's lot and the zone's own status within it. */
data class ParkingLotZoneDetail(
  val key: ParkingLotZoneKey,
  val parkingLotStatus: ParkingLotStatus,
  val zoneStatus: ParkingLotZoneStatus,
)
