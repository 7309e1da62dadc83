package com.dorleno.android.rider.models

import java.io.Serializable
import java.util.UUID

/**
 * Names a parking lot: the Explore back-stack entry of its card, whose detail is loaded from the
 * server.
 */
data class ParkingLotKey(
  val parkingLotId: UUID,
) : Serializable
