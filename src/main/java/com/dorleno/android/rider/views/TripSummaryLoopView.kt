package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewTripSummaryLoopBinding
import com.dorleno.android.rider.models.TripOptions
import com.dorleno.common.models.V2StopStatus
import com.dorleno.common.models.Via
import com.dorleno.common.plan.CommuteOption
import com.dorleno.common.plan.CommutePlan
import com.dorleno.common.plan.PlanLocation
import com.dorleno.common.utils.LocalDate
import java.util.Date
import java.util.TimeZone

/**
 * A row of the trip planner's results for an option whose first ride is on a loop route: how
 * often it comes, where to board, about how long the trip takes, the steps in a row, and when the
 * next vehicle is expected.
 */
class TripSummaryLoopView : FrameLayout {

    private lateinit var viewBinding: ViewTripSummaryLoopBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewTripSummaryLoopBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The loop's times are estimates, which the info icon says. tripOptions is accepted for parity
     * with the scheduled row; loops take no reservations, so nothing here depends on it.
     */
    fun setup(
        day: LocalDate,
        timeZone: TimeZone,
        commutePlan: CommutePlan,
        commuteOption: CommuteOption,
        startPoint: PlanLocation,
        endPoint: PlanLocation,
        @Suppress("UNUSED_PARAMETER") tripOptions: TripOptions,
    ) {
        val loop = commuteOption.firstOnRouteEstimatedLoop().orNull()
        val steps = commuteOption.steps

        viewBinding.duration.text = if (steps.isEmpty()) "" else
            "About " + formatDurationMinutes(steps.first().startTime(), steps.last().endTime())
        fillLegs(viewBinding.legs, commutePlan, commuteOption)

        val departs = StringBuilder()
        if (day != LocalDate.today(timeZone)) {
            departs.append(day.formatMedium()).append(". ")
        }
        val boardingStop = loop?.let { commutePlan.stopMap[it.departureStopId] }
        if (loop != null && boardingStop != null) {
            departs.append("Board ")
            commutePlan.routeMap[loop.routeId]?.let { departs.append(it.displayName).append(' ') }
            departs.append("at ").append(boardingStop.displayName)
        } else {
            departs.append("From ").append(startPoint.name).append(" to ").append(endPoint.name)
        }
        viewBinding.departs.text = departs

        if (loop != null) {
            val headwayMinutes = Math.max(1, Math.round(loop.headwaySec / 60.0).toInt())
            viewBinding.schedule.text = "Every $headwayMinutes min"
            viewBinding.schedule.visibility = View.VISIBLE
        } else {
            viewBinding.schedule.visibility = View.GONE
        }

        // The soonest vehicle of the loop's route still expected at the boarding stop.
        val now = Date()
        val next = if (loop == null) null else commutePlan.rides
            .filter { it.routeId == loop.routeId }
            .flatMap { ride -> ride.viaStops.filterIsInstance<Via.ViaStop>() }
            .filter { it.stop.stopId == loop.departureStopId }
            .mapNotNull { (it.stopStatus as? V2StopStatus.Awaiting)?.expectedArrivalTime }
            .filter { !it.before(now) }
            .minOrNull()
        if (next != null) {
            viewBinding.liveStatus.text = "Next in ${(next.time - now.time) / 60000} min"
            viewBinding.livePanel.visibility = View.VISIBLE
        } else {
            viewBinding.livePanel.visibility = View.GONE
        }

        viewBinding.infoIcon.contentDescription = "Times are estimates"
    }
}
