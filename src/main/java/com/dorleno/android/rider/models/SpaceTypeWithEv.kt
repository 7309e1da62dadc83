/*
 * Serializable pair of a parking space type and whether it has EV charging.
 */
package com.dorleno.android.rider.models

import com.dorleno.common.parking.SpaceType
import java.io.Serializable

data class SpaceTypeWithEv(
  val spaceType: SpaceType,
  val evCharging: Boolean,
) : Serializable
