package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.common.base.Optional
import com.dorleno.android.rider.databinding.ViewOnRouteScheduledStepBinding
import com.dorleno.android.rider.models.TripOptions
import com.dorleno.common.models.Region
import com.dorleno.common.models.RideState
import com.dorleno.common.models.V2Ride
import com.dorleno.common.models.Via
import com.dorleno.common.plan.CommutePlan
import com.dorleno.common.plan.OnRouteScheduledStep
import com.dorleno.common.reservations.ReservationStatus
import com.dorleno.common.utils.TimeOfDay
import com.dorleno.common.utils.TimeZones
import java.util.UUID

/**
 * A ride on a scheduled trip within a trip's timetable: the route, the boarding and alighting
 * stops with their times and live status, the stops passed on the way (folded), and the ride's
 * reservation line. setup draws it once; update redraws it from a refreshed plan, keeping the
 * step and the rider's options.
 */
class OnRouteScheduledStepView : FrameLayout {

    private lateinit var viewBinding: ViewOnRouteScheduledStepBinding

    private var step: OnRouteScheduledStep? = null
    private var tripOptions: TripOptions? = null
    private var anyPrior = false
    private var intermediateExpanded = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewOnRouteScheduledStepBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.expandIntermediateButton.setOnClickListener {
            intermediateExpanded = !intermediateExpanded
            renderIntermediateExpanded()
        }
        // Vehicles report no distancing information in the plan.
        viewBinding.safeDistancingPanel.visibility = View.GONE
    }

    val fromStopView: TripDetailStopView
        get() = viewBinding.fromStop

    val toStopView: TripDetailStopView
        get() = viewBinding.toStop

    val reservationSummaryLineView: ReservationSummaryLineView
        get() = viewBinding.reservationSummaryLine

    /**
     * anyPrior tells whether an earlier step of the trip was already on a route, which makes this
     * ride a transfer. partiallyReserved is true when the trip's rides are reserved only in part
     * (or through several plans); the reservation is then managed ride by ride, so this line
     * offers its own Reserve or View button.
     */
    fun setup(
        step: OnRouteScheduledStep,
        commutePlan: CommutePlan,
        tripOptions: TripOptions,
        regionMap: Map<UUID, Region>,
        anyPrior: Boolean,
        partiallyReserved: Boolean,
    ) {
        this.step = step
        this.tripOptions = tripOptions
        this.anyPrior = anyPrior
        this.intermediateExpanded = false
        draw(commutePlan, regionMap, partiallyReserved)
    }

    /** Redraws live status and reservation from a refreshed plan; does nothing before setup. */
    fun update(commutePlan: CommutePlan, regionMap: Map<UUID, Region>, partiallyReserved: Boolean) {
        draw(commutePlan, regionMap, partiallyReserved)
    }

    private fun draw(plan: CommutePlan, regionMap: Map<UUID, Region>, partiallyReserved: Boolean) {
        val step = this.step ?: return
        val tripOptions = this.tripOptions ?: return

        val route = plan.routeMap[step.routeId]
        val ride = plan.rideMap[step.rideId]
        val regionId = ride?.regionId ?: route?.regionId
        val timeZone = if (regionId != null) TimeZones.getTimeZoneForRegion(regionId, regionMap)
        else TimeZones.getTimeZoneForRegion(null)

        val routeName = route?.displayName ?: "Route"
        viewBinding.routeName.text = if (anyPrior) "Transfer to $routeName" else "Board $routeName"
        viewBinding.duration.text = formatDurationMinutes(step.departureTime, step.arrivalTime)

        // The live status of each end is looked up by stop and scheduled local time, because a
        // ride may pass the same stop twice.
        val departureStop = plan.stopMap[step.departureStopId]
        if (departureStop != null) {
            val localTime = TimeOfDay.extendedFromDate(step.departureTime, step.rideId.day, timeZone)
            viewBinding.fromStop.setup(
                departureStop, step.departureTime, timeZone, true, ride?.state,
                ride?.getStopStatus(step.departureStopId, localTime)?.orNull()
            )
            viewBinding.fromStop.visibility = View.VISIBLE
        } else {
            viewBinding.fromStop.visibility = View.GONE
        }
        val arrivalStop = plan.stopMap[step.arrivalStopId]
        if (arrivalStop != null) {
            val localTime = TimeOfDay.extendedFromDate(step.arrivalTime, step.rideId.day, timeZone)
            viewBinding.toStop.setup(
                arrivalStop, step.arrivalTime, timeZone, false, ride?.state,
                ride?.getStopStatus(step.arrivalStopId, localTime)?.orNull()
            )
            viewBinding.toStop.visibility = View.VISIBLE
        } else {
            viewBinding.toStop.visibility = View.GONE
        }

        drawIntermediateStops(ride, step)

        if (ride != null && ride.state is RideState.Cancelled) {
            viewBinding.infoText.text = "This trip has been canceled."
            viewBinding.infoPanel.visibility = View.VISIBLE
        } else {
            viewBinding.infoPanel.visibility = View.GONE
        }

        // A ride that takes no reservations and holds none shows no reservation line.
        val status = plan.rideReservationStatusMap[step.rideId]
        val reservation = plan.rideReservationMap[step.rideId]
        if (status == null && reservation == null) {
            viewBinding.reservationSummaryLine.visibility = View.GONE
        } else {
            // With a reservation the line describes it and does not read the counts, so a ride
            // whose status is unknown is given empty counts.
            viewBinding.reservationSummaryLine.update(
                status ?: ReservationStatus(0, 0, 0, 0, 0, 0),
                Optional.fromNullable(reservation),
                tripOptions.isWheelchairAccessRequired,
                tripOptions.isBikeRackRequired,
                partiallyReserved
            )
            viewBinding.reservationSummaryLine.visibility = View.VISIBLE
        }
    }

    /**
     * The stops the ride passes between boarding and alighting, from the ride's own list of stops.
     * The panel is hidden when the ride or either end cannot be found in it.
     */
    private fun drawIntermediateStops(ride: V2Ride?, step: OnRouteScheduledStep) {
        val stops = ride?.viaStops?.filterIsInstance<Via.ViaStop>().orEmpty()
        val from = stops.indexOfFirst { it.stop.stopId == step.departureStopId }
        val to = if (from < 0) -1 else stops.subList(from + 1, stops.size)
            .indexOfFirst { it.stop.stopId == step.arrivalStopId }.let { if (it < 0) -1 else from + 1 + it }
        if (from < 0 || to < 0) {
            viewBinding.intermediatePanel.visibility = View.GONE
            return
        }
        val between = stops.subList(from + 1, to)
        viewBinding.intermediateStopsPanel.removeAllViews()
        if (between.isEmpty()) {
            viewBinding.intermediateText.text = "No stops in between"
            viewBinding.expandIntermediateButton.visibility = View.GONE
        } else {
            viewBinding.intermediateText.text =
                if (between.size == 1) "1 stop in between" else "${between.size} stops in between"
            for (via in between) {
                val name = TextView(context)
                name.text = via.stop.displayName
                viewBinding.intermediateStopsPanel.addView(name)
            }
            viewBinding.expandIntermediateButton.visibility = View.VISIBLE
        }
        viewBinding.intermediatePanel.visibility = View.VISIBLE
        renderIntermediateExpanded()
    }

    private fun renderIntermediateExpanded() {
        val expanded = intermediateExpanded && viewBinding.intermediateStopsPanel.childCount > 0
        viewBinding.intermediateStopsPanel.visibility = if (expanded) View.VISIBLE else View.GONE
        viewBinding.expandIntermediateButton.contentDescription =
            if (expanded) "Hide stops in between" else "Show stops in between"
    }
}
