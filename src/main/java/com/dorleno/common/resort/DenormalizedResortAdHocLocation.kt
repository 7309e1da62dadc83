/*
 * Mirrors a ResortAdHocLocation field for field: the secondary constructor copies one in, and
 * toResortReservationLocation copies it back out.
 */
package com.dorleno.common.resort

import com.dorleno.common.utils.LatLng

data class DenormalizedResortAdHocLocation(
    val location: LatLng,
    override val name: String,
    val address: String,
) : DenormalizedResortOrderItemLocation
{
    constructor(location: ResortAdHocLocation) : this(
        location = location.location,
        name = location.name,
        address = location.address,
    )

    // Returns the concrete ResortAdHocLocation type, which narrows the interface's return type.
    override fun toResortReservationLocation(): ResortAdHocLocation
    {
        return ResortAdHocLocation(
            location = location,
            name = name,
            address = address,
        )
    }
}
