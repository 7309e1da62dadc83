/*
 * Denormalized locations expose a name and convert back to a ResortOrderItemLocation.
 */
package com.dorleno.common.resort

import java.io.Serializable

sealed interface DenormalizedResortOrderItemLocation : Serializable {
    val name: String
    fun toResortReservationLocation(): ResortOrderItemLocation
}
