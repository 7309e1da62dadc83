package com.dorleno.android.rider.models

import com.dorleno.android.models.DenormalizedPointOfInterest
import com.dorleno.common.models.Nearby

/** A point of interest with its distance from the map camera. */
data class NearbyPointOfInterest(
  private val distanceMeters: Double,
  val pointOfInterest: DenormalizedPointOfInterest,
) : Nearby {
  /**
   * Kept private so its generated getter cannot clash with this override of getDistanceMeters().
   */
  override fun getDistanceMeters(): Double = distanceMeters
}
