package com.dorleno.android.rider.models

import com.dorleno.common.models.V2LiveStatus
import com.dorleno.common.models.Vehicle

/** A live status with the vehicles of its vehicle statuses loaded, applied to a shown trip plan. */
data class V2LiveStatusWithVehicles(
  val liveStatus: V2LiveStatus,
  val vehicles: List<Vehicle>,
)
