package com.dorleno.android.rider.models

import com.dorleno.common.models.Nearby

/** A dockless bike with its distance from the map camera. */
data class NearbyDocklessBike(
  private val distanceMeters: Double,
  val bike: DenormalizedDocklessBike,
) : Nearby {
  /**
   * Kept private so its generated getter cannot clash with this override of getDistanceMeters().
   */
  override fun getDistanceMeters(): Double = distanceMeters
}
