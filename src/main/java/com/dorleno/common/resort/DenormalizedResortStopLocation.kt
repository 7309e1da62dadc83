/*
 * Keeps the full Stop, but converting back keeps only its stopId.
 */
package com.dorleno.common.resort

import com.dorleno.common.models.Stop

data class DenormalizedResortStopLocation(val stop: Stop) : DenormalizedResortOrderItemLocation {
    /**
     * Throws NullPointerException at construction when stop.name is null.
     */
    override val name: String = stop.name!!

    override fun toResortReservationLocation(): ResortOrderItemLocation {
        return ResortStopLocation(
            stopId = stop.stopId
        )
    }
}
