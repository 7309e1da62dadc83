package com.dorleno.android.rider.models

import com.dorleno.common.parking.ParkingLotStatus
import java.io.Serializable

/** Which parking lots the rider sees on the map: with no filter set, all of them. */
class ParkingFilter : Serializable {
  fun apply(parkingLot: ParkingLotStatus): Boolean = true
}
