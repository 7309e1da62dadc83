package com.dorleno.android.rider.models

import com.dorleno.common.models.Nearby

/** A bike station with its distance from the map camera. */
data class NearbyBikeStation(
  private val distanceMeters: Double,
  val station: DenormalizedBikeStation,
) : Nearby {
  /**
   * Kept private so its generated getter cannot clash with this override of getDistanceMeters().
   */
  override fun getDistanceMeters(): Double = distanceMeters
}
