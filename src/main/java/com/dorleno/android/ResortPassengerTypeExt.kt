/*
 * Gives each passenger type, including UNKNOWN, a localized label read from string resources via
 * the given Context, and every constant has its own resource key.
 */
package com.dorleno.android

import android.content.Context
import com.dorleno.common.resort.ResortPassengerType

fun ResortPassengerType.getName(context: Context) = when (this) {
    ResortPassengerType.ADULT -> context.getString(R.string.resort_passenger_type_adult)
    ResortPassengerType.CHILD -> context.getString(R.string.resort_passenger_type_child)
    ResortPassengerType.INFANT -> context.getString(R.string.resort_passenger_type_infant)
    ResortPassengerType.UNKNOWN -> context.getString(R.string.resort_passenger_type_unknown)
}
