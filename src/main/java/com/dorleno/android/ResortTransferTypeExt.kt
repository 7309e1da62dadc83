/*
 * Provides singular and plural localized labels for a transfer type, both read from string
 * resources through the given Context.
 */
package com.dorleno.android

import android.content.Context
import com.dorleno.common.resort.ResortTransferType

fun ResortTransferType.getName(context: Context) = when (this) {
    ResortTransferType.ARRIVAL -> context.getString(R.string.resort_transfer_type_arrival)
    ResortTransferType.DEPARTURE -> context.getString(R.string.resort_transfer_type_departure)
    ResortTransferType.POINT_TO_POINT -> context.getString(R.string.resort_transfer_type_point_to_point)
    ResortTransferType.OPEN_SERVICE -> context.getString(R.string.resort_transfer_type_open_service)
}

fun ResortTransferType.getPluralName(context: Context) = when (this) {
    ResortTransferType.ARRIVAL -> context.getString(R.string.resort_transfer_type_arrivals)
    ResortTransferType.DEPARTURE -> context.getString(R.string.resort_transfer_type_departures)
    // POINT_TO_POINT and OPEN_SERVICE reuse their singular resources, so getPluralName and getName
    // return the same text for them, and only ARRIVAL and DEPARTURE have distinct plural strings.
    ResortTransferType.POINT_TO_POINT -> context.getString(R.string.resort_transfer_type_point_to_point)
    ResortTransferType.OPEN_SERVICE -> context.getString(R.string.resort_transfer_type_open_service)
}
