/*
 * Fills a stop marker's info window from one StopOnRideDetail. init inflates the layout and hides
 * the arrival and departure groups once. setup then writes the stop and route names and the
 * scheduled time, and picks one status row from the stop's status and the ride's state. setup
 * reads the clock, so the minutes shown hold for the moment it runs and change only when it is
 * called again.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewStopInfoContentsBinding
import com.dorleno.android.rider.models.StopOnRideDetail
import com.dorleno.android.utils.Utils
import com.dorleno.common.models.RideState
import com.dorleno.common.models.V2StopStatus
import com.dorleno.common.utils.TimeZones
import java.util.Date

/**
 * The info window of a stop marker on a ride's map: the stop, the route, the scheduled time and
 * the ride's live status at the stop.
 */
class StopInfoContentsView : FrameLayout {

    private lateinit var viewBinding: ViewStopInfoContentsBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewStopInfoContentsBinding.inflate(LayoutInflater.from(context), this, true)
        // The one scheduled time stands for both arrival and departure.
        viewBinding.arrivalTimeGroup.visibility = View.GONE
        viewBinding.departureTimeGroup.visibility = View.GONE
    }

    fun setup(detail: StopOnRideDetail) {
        // The scheduled time and the ETA are both formatted in the ride region's zone, not the
        // device's default.
        val timeZone = TimeZones.getTimeZoneForRegion(detail.region)
        val stopStatus = detail.stopStatus

        viewBinding.stopName.text = detail.stop.displayName
        viewBinding.headsign.text = detail.route.displayName
        viewBinding.headsignGroup.visibility = View.VISIBLE

        viewBinding.scheduledTimeLabel.text = "Scheduled"
        // The stop-local scheduled time is combined with the ride's day and the region's zone to
        // print it.
        viewBinding.scheduledTime.text =
            stopStatus.localScheduledDepartureTime.format(detail.ride.rideId.day, timeZone)
        viewBinding.scheduledTimeGroup.visibility = View.VISIBLE

        viewBinding.statusLabel.text = "Status"
        viewBinding.etaLabel.text = "Expected"
        // Cases are tried in order: a rider at the stop shows At Stop even on a cancelled ride,
        // and a cancelled ride outranks Departed and Awaiting for each of its stops.
        when {
            stopStatus is V2StopStatus.Present -> {
                viewBinding.status.text = "At Stop"
                viewBinding.statusGroup.visibility = View.VISIBLE
                viewBinding.etaGroup.visibility = View.GONE
            }
            detail.ride.state is RideState.Cancelled || stopStatus is V2StopStatus.Canceled -> {
                viewBinding.status.text = "Canceled"
                viewBinding.statusGroup.visibility = View.VISIBLE
                viewBinding.etaGroup.visibility = View.GONE
            }
            stopStatus is V2StopStatus.Departed -> {
                viewBinding.status.text = "Departed"
                viewBinding.statusGroup.visibility = View.VISIBLE
                viewBinding.etaGroup.visibility = View.GONE
            }
            stopStatus is V2StopStatus.Awaiting -> {
                viewBinding.eta.text = Utils.formatTime(stopStatus.expectedArrivalTime, timeZone)
                viewBinding.etaGroup.visibility = View.VISIBLE
                // Whole minutes until the expected arrival, never below zero.
                val minutes = Math.max(0L, stopStatus.expectedArrivalTime.time - Date().time) / 60000
                // Example: an arrival expected 150000 ms from now gives 150000 / 60000 = 2, shown
                // as "2 min"; an arrival already past is clamped to 0 and shows "0 min".
                viewBinding.status.text = "$minutes min"
                viewBinding.statusGroup.visibility = View.VISIBLE
            }
            else -> {
                // Any other status hides both rows, leaving the names and the scheduled time.
                viewBinding.statusGroup.visibility = View.GONE
                viewBinding.etaGroup.visibility = View.GONE
            }
        }
    }
}
