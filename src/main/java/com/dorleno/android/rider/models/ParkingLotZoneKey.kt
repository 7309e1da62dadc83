package com.dorleno.android.rider.models

import java.io.Serializable
import java.util.UUID

/**
 * Names one zone of a parking lot: the Explore back-stack entry of its card, whose detail is loaded
 * from the server.
 */
data class ParkingLotZoneKey(
  val lotId: UUID,
  val zoneId: UUID,
) : Serializable
