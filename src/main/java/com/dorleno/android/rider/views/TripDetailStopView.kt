package com.dorleno.android.rider.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewTripDetailStopBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.models.RideState
import com.dorleno.common.models.Stop
import com.dorleno.common.models.V2StopStatus
import com.dorleno.common.utils.Colors
import java.util.Date
import java.util.TimeZone

/**
 * The boarding or alighting stop of a scheduled step: the stop's name and description, the
 * scheduled departure (or arrival) time, and the live ETA and status when the ride reports them.
 * The edit button opens the stop's route subscription through the presenter.
 */
class TripDetailStopView : FrameLayout {

    interface Presenter {
        fun onEditSubscriptionClicked(stopView: TripDetailStopView)
    }

    var presenter: Presenter? = null

    private lateinit var viewBinding: ViewTripDetailStopBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewTripDetailStopBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.editRouteSubscriptionButton.setOnClickListener {
            presenter?.onEditSubscriptionClicked(this)
        }
        // The stop shows one scheduled time, under the departure or the arrival label.
        viewBinding.scheduledTimeGroup.visibility = View.GONE
        viewBinding.expandButton.visibility = View.GONE
    }

    val editRouteSubscriptionButton: View
        get() = viewBinding.editRouteSubscriptionButton

    /**
     * boarding picks the wording: the time a rider boards is a departure, the time they get off an
     * arrival. stopStatus is the ride's live status at this stop, when it has one; rideState
     * tells a canceled ride. Every branch sets the visibility of the ETA and status lines, so a
     * refreshed view keeps nothing from before.
     */
    fun setup(
        stop: Stop,
        scheduledTime: Date,
        timeZone: TimeZone,
        boarding: Boolean,
        rideState: RideState?,
        stopStatus: V2StopStatus?,
    ) {
        viewBinding.stopName.text = stop.displayName
        if (stop.description.isNotBlank() && stop.description != stop.displayName) {
            viewBinding.stopDescription.text = stop.description
            viewBinding.stopDescription.visibility = View.VISIBLE
        } else {
            viewBinding.stopDescription.visibility = View.GONE
        }
        viewBinding.parkingIcon.visibility = if (stop.isParkingAvailable) View.VISIBLE else View.GONE

        val timeView = if (boarding) viewBinding.departureTime else viewBinding.arrivalTime
        if (boarding) {
            viewBinding.departureTimeLabel.text = "Departs"
            viewBinding.departureTimeGroup.visibility = View.VISIBLE
            viewBinding.arrivalTimeGroup.visibility = View.GONE
        } else {
            viewBinding.arrivalTimeLabel.text = "Arrives"
            viewBinding.arrivalTimeGroup.visibility = View.VISIBLE
            viewBinding.departureTimeGroup.visibility = View.GONE
        }
        timeView.text = Utils.formatTime(scheduledTime, timeZone)
        timeView.paintFlags = timeView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        val ta: TypedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        val colorPrimary = ta.getColor(0, ContextCompat.getColor(context, android.R.color.primary_text_light))
        ta.recycle()

        viewBinding.statusLabel.text = "Status"
        viewBinding.etaLabel.text = "Expected"
        viewBinding.status.setTextColor(colorPrimary)

        // Being at the stop wins over a cancellation, and a cancellation over having departed, as
        // on the stop list of a ride.
        when {
            stopStatus is V2StopStatus.Present -> {
                viewBinding.etaGroup.visibility = View.GONE
                viewBinding.status.text = "At Stop"
                viewBinding.statusGroup.visibility = View.VISIBLE
            }
            rideState is RideState.Cancelled || stopStatus is V2StopStatus.Canceled -> {
                timeView.paintFlags = timeView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                viewBinding.etaGroup.visibility = View.GONE
                viewBinding.status.text = "Canceled"
                viewBinding.statusGroup.visibility = View.VISIBLE
            }
            stopStatus is V2StopStatus.Departed -> {
                viewBinding.etaGroup.visibility = View.GONE
                viewBinding.status.text = "Departed"
                viewBinding.statusGroup.visibility = View.VISIBLE
            }
            stopStatus is V2StopStatus.Awaiting -> {
                // More than 5 minutes behind the schedule counts as late: the ETA is then shown in
                // the error colour. For example 10:00 scheduled and 10:07 expected is late.
                val late = stopStatus.expectedArrivalTime.time - stopStatus.scheduledDepartureTime.time > 300000L
                viewBinding.eta.text = Utils.formatTime(stopStatus.expectedArrivalTime, timeZone)
                viewBinding.eta.setTextColor(if (late) Colors.getColor(context, R.attr.colorError) else colorPrimary)
                viewBinding.etaGroup.visibility = View.VISIBLE

                // Whole minutes until the expected arrival, never below zero.
                val minutes = Math.max(0L, stopStatus.expectedArrivalTime.time - Date().time) / 60000
                viewBinding.status.text = "$minutes min"
                viewBinding.statusGroup.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.etaGroup.visibility = View.GONE
                viewBinding.statusGroup.visibility = View.GONE
            }
        }
    }
}
