package com.dorleno.android.rider.models

import com.dorleno.common.bikes.BikeSystem
import com.dorleno.common.bikes.DocklessBike

/**
 * A dockless bike with its bike system looked up: a map marker and an Explore back-stack entry that
 * carries its own detail.
 */
data class DenormalizedDocklessBike(
  val bike: DocklessBike,
  val system: BikeSystem,
)
