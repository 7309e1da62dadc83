package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewStopCardRideBinding
import com.dorleno.common.models.StopScreenRow

/**
 * One departure on a stop's card: its scheduled time and, for a ride that takes reservations,
 * the reservation line. A departure row carries its route only as an id and no live status, so
 * the name, ETA and status lines stay hidden.
 */
class StopCardRideView : FrameLayout {

    private lateinit var viewBinding: ViewStopCardRideBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewStopCardRideBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.name.visibility = View.GONE
        viewBinding.eta.visibility = View.GONE
        viewBinding.status.visibility = View.GONE
    }

    fun update(row: StopScreenRow) {
        // The stop's own local time, as the server gives it.
        viewBinding.scheduledTime.text = row.localScheduledDepartureTime.formatNominal()
        if (row.reservationStatus.isPresent) {
            viewBinding.reservationSummaryLine.update(row)
            viewBinding.reservationSummaryLine.visibility = View.VISIBLE
        } else {
            viewBinding.reservationSummaryLine.visibility = View.GONE
        }
    }
}
