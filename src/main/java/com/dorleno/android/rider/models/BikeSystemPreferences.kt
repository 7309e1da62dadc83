package com.dorleno.android.rider.models

import com.dorleno.common.bikes.BikeSystem
import java.io.Serializable

/** Which bike systems the rider sees on the map: those not switched off. */
data class BikeSystemPreferences(val disabledSystemIds: Set<String> = emptySet()) : Serializable {
  fun isSystemEnabled(bikeSystem: BikeSystem): Boolean = bikeSystem.systemId.toString() !in disabledSystemIds
}
