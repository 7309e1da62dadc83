/*
 * Converts a transfer state into a localized label through the given Context's string resources.
 */
package com.dorleno.android

import android.content.Context
import com.dorleno.common.resort.ResortTransferState

fun ResortTransferState.getName(context: Context) = when (this) {
    ResortTransferState.RESERVED -> context.getString(R.string.resort_order_item_state_reserved)
    ResortTransferState.CHECKED_IN -> context.getString(R.string.resort_order_item_state_checked_in)
    ResortTransferState.VEHICLE_ARRIVED -> context.getString(R.string.resort_order_item_state_vehicle_arrived)
    // From ASSIGNED onward the labels come from the on-demand ride state strings rather than
    // resort order item strings, so editing those resources also changes text wherever else they
    // are used.
    ResortTransferState.ASSIGNED -> context.getString(R.string.user_on_demand_ride_state_assigned)
    ResortTransferState.EN_ROUTE -> context.getString(R.string.user_on_demand_ride_state_en_route)
    ResortTransferState.COMPLETE -> context.getString(R.string.user_on_demand_ride_state_complete)
}
