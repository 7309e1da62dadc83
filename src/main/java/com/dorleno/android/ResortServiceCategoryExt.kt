/*
 * Maps a service category to the localized text shown for it, reading one string resource per
 * constant through the given Context.
 */
package com.dorleno.android

import android.content.Context
import com.dorleno.common.resort.ResortServiceCategory

fun ResortServiceCategory.getName(context: Context) = when (this) {
    ResortServiceCategory.PRIVATE -> context.getString(R.string.resort_service_category_private)
    ResortServiceCategory.DELUXE_RIDE -> context.getString(R.string.resort_service_category_deluxe_ride)
    ResortServiceCategory.SHARED -> context.getString(R.string.resort_service_category_shared)
    ResortServiceCategory.NON_STOP -> context.getString(R.string.resort_service_category_non_stop)
    ResortServiceCategory.WHEELCHAIR -> context.getString(R.string.resort_service_category_wheelchair)
    // UNKNOWN has its own resource rather than a shared fallback, and the when stays exhaustive
    // without an else.
    ResortServiceCategory.UNKNOWN -> context.getString(R.string.resort_service_category_unknown)
}
