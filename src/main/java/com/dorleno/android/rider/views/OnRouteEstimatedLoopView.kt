package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewOnRouteEstimatedLoopBinding
import com.dorleno.android.rider.models.TripOptions
import com.dorleno.android.utils.Utils
import com.dorleno.common.models.Region
import com.dorleno.common.models.V2StopStatus
import com.dorleno.common.models.Via
import com.dorleno.common.plan.CommutePlan
import com.dorleno.common.plan.OnRouteEstimatedLoop
import com.dorleno.common.utils.TimeZones
import java.util.Date
import java.util.UUID

/**
 * A ride on a loop route that comes by every few minutes, within a trip's timetable: the route,
 * where to board and get off, how often it runs, and the next vehicles expected at the boarding
 * stop. update refreshes the expected vehicles from a refreshed plan.
 */
class OnRouteEstimatedLoopView : FrameLayout {

    private lateinit var viewBinding: ViewOnRouteEstimatedLoopBinding

    private var loop: OnRouteEstimatedLoop? = null
    private var tripOptions: TripOptions? = null
    private var anyPrior = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewOnRouteEstimatedLoopBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * anyPrior makes the ride a transfer. As for other rides without a timetable, the reservation
     * line appears only when the trip is reserved in part, saying this ride is not reservable.
     */
    fun setup(
        loop: OnRouteEstimatedLoop,
        commutePlan: CommutePlan,
        tripOptions: TripOptions,
        regionMap: Map<UUID, Region>,
        anyPrior: Boolean,
        partiallyReserved: Boolean,
    ) {
        this.loop = loop
        this.tripOptions = tripOptions
        this.anyPrior = anyPrior
        draw(commutePlan, regionMap, partiallyReserved)
    }

    /** Redraws from a refreshed plan; does nothing before setup. */
    fun update(commutePlan: CommutePlan, regionMap: Map<UUID, Region>, partiallyReserved: Boolean) {
        draw(commutePlan, regionMap, partiallyReserved)
    }

    private fun draw(plan: CommutePlan, regionMap: Map<UUID, Region>, partiallyReserved: Boolean) {
        val loop = this.loop ?: return
        val tripOptions = this.tripOptions ?: return

        val route = plan.routeMap[loop.routeId]
        val departureStop = plan.stopMap[loop.departureStopId]
        val arrivalStop = plan.stopMap[loop.arrivalStopId]
        val regionId = route?.regionId ?: departureStop?.regionId
        val timeZone = if (regionId != null) TimeZones.getTimeZoneForRegion(regionId, regionMap)
        else TimeZones.getTimeZoneForRegion(null)

        val routeName = route?.displayName ?: "Route"
        viewBinding.routeName.text = if (anyPrior) "Transfer to $routeName" else "Board $routeName"

        // e.g. "Board at Main St, get off at Harbor Dr. About 12 min."
        val summary = StringBuilder()
        if (departureStop != null) summary.append("Board at ").append(departureStop.displayName)
        if (arrivalStop != null) {
            summary.append(if (summary.isEmpty()) "Get off at " else ", get off at ").append(arrivalStop.displayName)
        }
        if (summary.isNotEmpty()) summary.append(". ")
        summary.append("About ").append(formatDurationMinutes(loop.departureTime, loop.arrivalTime)).append('.')
        viewBinding.summary.text = summary

        // Vehicles of this route still expected at the boarding stop, soonest first.
        val now = Date()
        val expected = plan.rides
            .filter { it.routeId == loop.routeId }
            .flatMap { ride -> ride.viaStops.filterIsInstance<Via.ViaStop>() }
            .filter { it.stop.stopId == loop.departureStopId }
            .mapNotNull { (it.stopStatus as? V2StopStatus.Awaiting)?.expectedArrivalTime }
            .filter { !it.before(now) }
            .sorted()
        val headwayMinutes = Math.max(1, Math.round(loop.headwaySec / 60.0).toInt())
        viewBinding.upcomingDepartures.text = if (expected.isEmpty()) {
            "Comes about every $headwayMinutes min."
        } else {
            "Next: " + expected.take(3).joinToString(", ") { Utils.formatTime(it, timeZone) }
        }

        viewBinding.infoText.text = "This route runs in a loop without a timetable, so times are estimates."
        viewBinding.infoPanel.visibility = View.VISIBLE

        if (partiallyReserved) {
            viewBinding.reservationSummaryLine.unreservable(tripOptions, false)
            viewBinding.reservationSummaryLine.visibility = View.VISIBLE
        } else {
            viewBinding.reservationSummaryLine.visibility = View.GONE
        }
    }
}
