/*
 * Resolves a passenger category to its localized display label by reading the matching string
 * resource from the given Context.
 */
package com.dorleno.android

import android.content.Context
import com.dorleno.common.resort.ResortPassengerCategory

/**
 * There is no else branch, so a new category constant breaks compilation until it gets a label
 * here.
 */
fun ResortPassengerCategory.getName(context: Context) = when (this) {
    ResortPassengerCategory.REGULAR -> context.getString(R.string.resort_passenger_category_regular)
    ResortPassengerCategory.PREFERRED -> context.getString(R.string.resort_passenger_category_preferred)
    ResortPassengerCategory.VIP -> context.getString(R.string.resort_passenger_category_vip)
    ResortPassengerCategory.SUPER_VIP -> context.getString(R.string.resort_passenger_category_super_vip)
    ResortPassengerCategory.UNKNOWN -> context.getString(R.string.resort_passenger_category_unknown)
}
