package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewVehicleInfoContentsBinding
import com.dorleno.android.rider.models.DenormalizedVehicleStatus
import com.dorleno.android.utils.Utils
import com.dorleno.common.models.V2StopStatus
import com.dorleno.common.models.Via
import com.dorleno.common.utils.TimeZones

/**
 * The info window of a vehicle marker: its route, where the ride ends, and the next stop it is
 * expected at with the expected time. Ridership counts are not part of the vehicle's status, so
 * those lines stay hidden.
 */
class VehicleInfoContentsView : FrameLayout {

    private lateinit var viewBinding: ViewVehicleInfoContentsBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewVehicleInfoContentsBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.ridershipPanel.visibility = View.GONE
        viewBinding.bikeRidershipPanel.visibility = View.GONE
        viewBinding.bikeCapacity.visibility = View.GONE
    }

    fun setup(status: DenormalizedVehicleStatus) {
        val timeZone = TimeZones.getTimeZoneForRegion(status.region)
        val stops = status.ride.viaStops.filterIsInstance<Via.ViaStop>()

        viewBinding.routeName.text = status.route.displayName

        val last = stops.lastOrNull()
        if (last != null) {
            viewBinding.headsign.text = "To " + last.stop.displayName
            viewBinding.headsignPanel.visibility = View.VISIBLE
        } else {
            viewBinding.headsignPanel.visibility = View.GONE
        }

        // The next stop is the first one the ride is still expected at.
        val next = stops.firstOrNull { it.stopStatus is V2StopStatus.Awaiting }
        if (next != null) {
            viewBinding.nextStop.text = next.stop.displayName
            viewBinding.eta.text = Utils.formatTime((next.stopStatus as V2StopStatus.Awaiting).expectedArrivalTime, timeZone)
            viewBinding.nextStopPanel.visibility = View.VISIBLE
            viewBinding.etaPanel.visibility = View.VISIBLE
        } else {
            viewBinding.nextStopPanel.visibility = View.GONE
            viewBinding.etaPanel.visibility = View.GONE
        }
    }
}
