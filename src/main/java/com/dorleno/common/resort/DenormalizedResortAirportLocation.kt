/*
 * Wraps an airport code as a denormalized location and converts to and from ResortAirportLocation
 * by the code alone.
 */
package com.dorleno.common.resort

data class DenormalizedResortAirportLocation(val code: String): DenormalizedResortOrderItemLocation {
    /**
     * The name is the code itself.
     */
    override val name: String = code

    constructor(location: ResortAirportLocation) : this(
        code = location.code
    )

    override fun toResortReservationLocation(): ResortOrderItemLocation {
        return ResortAirportLocation(
            code = code
        )
    }
}
