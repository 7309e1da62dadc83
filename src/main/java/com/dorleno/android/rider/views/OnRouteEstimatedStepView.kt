package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewOnRouteEstimatedStepBinding
import com.dorleno.android.rider.models.TripOptions
import com.dorleno.common.models.Region
import com.dorleno.common.plan.CommutePlan
import com.dorleno.common.plan.OnRouteEstimatedStep
import com.dorleno.common.utils.TimeZones
import java.util.UUID

/**
 * A ride on a route without a timetable, within a trip's timetable: the route, the boarding and
 * alighting stops with estimated times, and a note that the times are estimates. Such rides take
 * no reservations.
 */
class OnRouteEstimatedStepView : FrameLayout {

    private lateinit var viewBinding: ViewOnRouteEstimatedStepBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewOnRouteEstimatedStepBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * anyPrior makes the ride a transfer. When the trip is reserved only in part, the line says
     * this ride is not reservable, which is why; otherwise it is hidden.
     */
    fun setup(
        step: OnRouteEstimatedStep,
        commutePlan: CommutePlan,
        tripOptions: TripOptions,
        regionMap: Map<UUID, Region>,
        anyPrior: Boolean,
        partiallyReserved: Boolean,
    ) {
        val route = commutePlan.routeMap[step.routeId]
        val departureStop = commutePlan.stopMap[step.departureStopId]
        val arrivalStop = commutePlan.stopMap[step.arrivalStopId]
        val regionId = route?.regionId ?: departureStop?.regionId
        val timeZone = if (regionId != null) TimeZones.getTimeZoneForRegion(regionId, regionMap)
        else TimeZones.getTimeZoneForRegion(null)

        val routeName = route?.displayName ?: "Route"
        viewBinding.routeName.text = if (anyPrior) "Transfer to $routeName" else "Board $routeName"
        viewBinding.duration.text = "About " + formatDurationMinutes(step.departureTime, step.arrivalTime)

        if (departureStop != null) {
            viewBinding.fromStop.setup(departureStop, step.departureTime, timeZone, true)
            viewBinding.fromStop.visibility = View.VISIBLE
        } else {
            viewBinding.fromStop.visibility = View.GONE
        }
        if (arrivalStop != null) {
            viewBinding.toStop.setup(arrivalStop, step.arrivalTime, timeZone, false)
            viewBinding.toStop.visibility = View.VISIBLE
        } else {
            viewBinding.toStop.visibility = View.GONE
        }

        viewBinding.infoText.text = "This route runs without a timetable, so times are estimates."
        viewBinding.infoPanel.visibility = View.VISIBLE

        if (partiallyReserved) {
            viewBinding.reservationSummaryLine.unreservable(tripOptions, false)
            viewBinding.reservationSummaryLine.visibility = View.VISIBLE
        } else {
            viewBinding.reservationSummaryLine.visibility = View.GONE
        }
    }
}
