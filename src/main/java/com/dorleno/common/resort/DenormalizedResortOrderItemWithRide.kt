package com.dorleno.common.resort

import com.dorleno.common.ondemand.UserOnDemandRideForGreeter
import com.dorleno.common.ondemand.UserOnDemandRideState
import java.io.Serializable

/**
 * A resort order item with its associated on-demand order (ride), if any.
 */
data class DenormalizedResortOrderItemWithRide(
    val orderItem: DenormalizedResortOrderItem,
    val userOnDemandRide: UserOnDemandRideForGreeter?,
) : Serializable
{
    init
    {
        // A cancelled ride must be replaced by null before construction; passing one throws
        // IllegalArgumentException.
        require(userOnDemandRide == null || userOnDemandRide.state != UserOnDemandRideState.CANCELLED) {
            "Ride must be null or not canceled."
        }
    }
}
