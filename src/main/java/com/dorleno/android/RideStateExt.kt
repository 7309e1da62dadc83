/*
 * Turns a ride state into a localized label by matching its subtype against string resources read
 * through the given Context.
 */
package com.dorleno.android

import android.content.Context
import com.dorleno.common.models.RideState

/**
 * The else branch catches any other RideState subtype, so a new state compiles but shows the
 * unknown label until a case is added.
 */
fun RideState.getName(context: Context) = when (this) {
    is RideState.Pending -> context.getString(R.string.fixed_route_ride_state_pending)
    is RideState.Scheduled -> context.getString(R.string.fixed_route_ride_state_scheduled)
    is RideState.Accepted -> context.getString(R.string.fixed_route_ride_state_accepted)
    is RideState.Active -> context.getString(R.string.fixed_route_ride_state_active)
    is RideState.Cancelled -> context.getString(R.string.fixed_route_ride_state_canceled)
    is RideState.Complete -> context.getString(R.string.fixed_route_ride_state_complete)
    else -> context.getString(R.string.fixed_route_ride_state_unknown)
}
