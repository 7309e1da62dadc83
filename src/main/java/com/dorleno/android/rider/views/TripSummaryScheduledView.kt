package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewTripSummaryScheduledBinding
import com.dorleno.android.rider.models.TripOptions
import com.dorleno.android.utils.Utils
import com.dorleno.common.models.RideState
import com.dorleno.common.models.V2StopStatus
import com.dorleno.common.plan.CommuteOption
import com.dorleno.common.plan.CommuteOptionReservationState
import com.dorleno.common.plan.CommutePlan
import com.dorleno.common.plan.OnRouteScheduledStep
import com.dorleno.common.plan.PlanLocation
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.util.Date
import java.util.TimeZone

/**
 * A row of the trip planner's results for an option on scheduled rides: leave and arrive times
 * with the duration, the steps in a row, where to board, the live times of the first ride when it
 * reports them, and the option's reservation line.
 */
class TripSummaryScheduledView : FrameLayout {

    private lateinit var viewBinding: ViewTripSummaryScheduledBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewTripSummaryScheduledBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.arrow.text = "\u2192"
        viewBinding.liveArrow.text = "\u2192"
    }

    /**
     * Times are shown in timeZone; a trip on another day than today shows its date before the
     * boarding line. Every part sets its own visibility, so a recycled row keeps nothing from the
     * option it showed before.
     */
    fun setup(
        day: LocalDate,
        timeZone: TimeZone,
        commutePlan: CommutePlan,
        commuteOption: CommuteOption,
        startPoint: PlanLocation,
        endPoint: PlanLocation,
        tripOptions: TripOptions,
    ) {
        val steps = commuteOption.steps
        if (steps.isNotEmpty()) {
            val start = steps.first().startTime()
            val end = steps.last().endTime()
            viewBinding.fromTime.text = Utils.formatTime(start, timeZone)
            viewBinding.toTime.text = Utils.formatTime(end, timeZone)
            viewBinding.duration.text = formatDurationMinutes(start, end)
        } else {
            viewBinding.fromTime.text = ""
            viewBinding.toTime.text = ""
            viewBinding.duration.text = ""
        }
        fillLegs(viewBinding.legs, commutePlan, commuteOption)

        // "Board 10 Downtown at Main St", or the trip's ends when it has no scheduled ride.
        val firstRide = steps.filterIsInstance<OnRouteScheduledStep>().firstOrNull()
        val departs = StringBuilder()
        if (day != LocalDate.today(timeZone)) {
            departs.append(day.formatMedium()).append(". ")
        }
        val boardingStop = firstRide?.let { commutePlan.stopMap[it.departureStopId] }
        if (firstRide != null && boardingStop != null) {
            departs.append("Board ")
            commutePlan.routeMap[firstRide.routeId]?.let { departs.append(it.displayName).append(' ') }
            departs.append("at ").append(boardingStop.displayName)
        } else {
            departs.append("From ").append(startPoint.name).append(" to ").append(endPoint.name)
        }
        viewBinding.departs.text = departs

        drawLive(commutePlan, firstRide, timeZone)

        // The info icon flags an option with a canceled ride; its details are on the trip's sheet.
        val anyCanceled = steps.filterIsInstance<OnRouteScheduledStep>()
            .any { commutePlan.rideMap[it.rideId]?.state is RideState.Cancelled }
        if (anyCanceled) {
            viewBinding.infoIcon.contentDescription = "A ride of this trip is canceled"
            viewBinding.infoIcon.visibility = View.VISIBLE
        } else {
            viewBinding.infoIcon.visibility = View.GONE
        }

        val reservationStatus = commuteOption.getReservationStatus(commutePlan)
        if (reservationStatus.state == CommuteOptionReservationState.UNRESERVABLE ||
            reservationStatus.state == CommuteOptionReservationState.UNKNOWN) {
            viewBinding.reservationSummaryLine.visibility = View.GONE
        } else {
            viewBinding.reservationSummaryLine.update(reservationStatus, tripOptions, false)
            viewBinding.reservationSummaryLine.visibility = View.VISIBLE
        }
    }

    /**
     * Live times of the first ride, shown while it is expected at the boarding stop: the expected
     * boarding and alighting times, how late it runs (more than 5 minutes counts as late) and how
     * soon it comes. A canceled ride says so. Otherwise the panel is hidden.
     */
    private fun drawLive(plan: CommutePlan, firstRide: OnRouteScheduledStep?, timeZone: TimeZone) {
        val ride = firstRide?.let { plan.rideMap[it.rideId] }
        if (firstRide == null || ride == null) {
            viewBinding.livePanel.visibility = View.GONE
            return
        }
        if (ride.state is RideState.Cancelled) {
            viewBinding.liveFromTime.visibility = View.GONE
            viewBinding.liveArrow.visibility = View.GONE
            viewBinding.liveToTime.visibility = View.GONE
            viewBinding.liveEta.visibility = View.GONE
            viewBinding.liveStatus.text = "Canceled"
            viewBinding.livePanel.visibility = View.VISIBLE
            return
        }
        val boarding = ride.getStopStatus(
            firstRide.departureStopId,
            TimeOfDay.extendedFromDate(firstRide.departureTime, firstRide.rideId.day, timeZone)
        ).orNull()
        if (boarding !is V2StopStatus.Awaiting) {
            viewBinding.livePanel.visibility = View.GONE
            return
        }
        val alighting = ride.getStopStatus(
            firstRide.arrivalStopId,
            TimeOfDay.extendedFromDate(firstRide.arrivalTime, firstRide.rideId.day, timeZone)
        ).orNull()

        viewBinding.liveFromTime.text = Utils.formatTime(boarding.expectedArrivalTime, timeZone)
        viewBinding.liveToTime.text = Utils.formatTime(
            (alighting as? V2StopStatus.Awaiting)?.expectedArrivalTime ?: firstRide.arrivalTime, timeZone
        )
        val lateMinutes = (boarding.expectedArrivalTime.time - boarding.scheduledDepartureTime.time) / 60000
        viewBinding.liveStatus.text = if (lateMinutes > 5) "$lateMinutes min late" else "On time"
        val minutes = Math.max(0L, boarding.expectedArrivalTime.time - Date().time) / 60000
        viewBinding.liveEta.text = "in $minutes min"

        viewBinding.liveFromTime.visibility = View.VISIBLE
        viewBinding.liveArrow.visibility = View.VISIBLE
        viewBinding.liveToTime.visibility = View.VISIBLE
        viewBinding.liveEta.visibility = View.VISIBLE
        viewBinding.livePanel.visibility = View.VISIBLE
    }
}
