package com.dorleno.android.rider.models

import com.dorleno.common.bikes.BikeStation
import com.dorleno.common.bikes.BikeSystem

/**
 * A bike station with its bike system looked up: a map marker and an Explore back-stack entry that
 * carries its own detail.
 */
data class DenormalizedBikeStation(
  val station: BikeStation,
  val system: BikeSystem,
)
