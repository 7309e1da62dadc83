/*
 * Turns one flex ride request into a journal row. init inflates the layout once and hides the cost
 * line. setup fills every other part from the request, the region and a service title. It resets
 * each view it touches, so the same view can be set up again for another request. The status
 * colour and the single flex step below it are rebuilt on every call.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorleno.android.models.TripLegType
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewFlexEntryBinding
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.TripSummaryStepView
import com.dorleno.common.flex.FlexUserRideRequest
import com.dorleno.common.flex.FlexUserRideRequestState
import com.dorleno.common.models.Region
import com.dorleno.common.utils.Colors
import com.dorleno.common.utils.TimeZones

/**
 * A flex ride request in the journal, drawn like an on-demand ride: from where to where, the
 * scheduled pickup and dropoff, the riders, the request's state and a flex step named after the
 * service. Flex requests carry no price, so the cost line stays hidden.
 */
class FlexEntryView : FrameLayout {

    /**
     * Bound in init, which both constructors call, so it is ready before setup can run.
     */
    private lateinit var viewBinding: ViewFlexEntryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewFlexEntryBinding.inflate(LayoutInflater.from(context), this)
        // Hidden once here; setup never shows the cost line again.
        viewBinding.cost.visibility = View.GONE
    }

    /**
     * Times are shown in the region's zone. Until a route is scheduled the request shows its day
     * only.
     */
    fun setup(ride: FlexUserRideRequest, region: Region, flexTitle: String) {
        // One zone serves both times below, so the pickup and dropoff are formatted in the same
        // clock.
        val timeZone = TimeZones.getTimeZoneForRegion(region)

        viewBinding.endpoints.text = ride.pickupPoint.name + " \u2192 " + ride.dropoffPoint.name
        // The spoken description uses the word "to" in place of the arrow character shown on
        // screen.
        viewBinding.endpoints.contentDescription = ride.pickupPoint.name + " to " + ride.dropoffPoint.name

        // Takes the first route that has a scheduled pickup and skips the ones before it. For
        // routes [A without a pickup, B with a pickup and dropoff], B is used. An empty list or no
        // scheduled route gives null, and the day is shown instead.
        val scheduled = ride.routes.firstOrNull { it.scheduledPickupTime != null }
        val pickup = scheduled?.scheduledPickupTime
        if (pickup != null) {
            // Here scheduled is known to be non-null, because a non-null pickup could only come
            // from it. A route that has a pickup but no dropoff shows the pickup time alone.
            val dropoff = scheduled.scheduledDropoffTime
            viewBinding.time.text = if (dropoff != null) {
                Utils.formatTime(pickup, timeZone) + " \u2192 " + Utils.formatTime(dropoff, timeZone)
            } else {
                Utils.formatTime(pickup, timeZone)
            }
        } else {
            viewBinding.time.text = ride.day.formatMedium()
        }

        // The seated count is always shown; only the wheelchair and bicycle counts are hidden when
        // they are zero.
        viewBinding.seatedPassengers.text = ride.passengers.toString()
        viewBinding.wheelchairPassengers.text = ride.wheelchairPassengers.toString()
        viewBinding.bicycles.text = ride.bicycles.toString()
        // With any wheelchair rider the seated icon becomes a seat, so the two counts can be told
        // apart.
        if (ride.wheelchairPassengers > 0) {
            viewBinding.seatedPassengersIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_airline_seat_recline_normal_black_18dp)
            )
            viewBinding.wheelchairPassengers.visibility = View.VISIBLE
            viewBinding.wheelchairPassengersIcon.visibility = View.VISIBLE
        } else {
            viewBinding.seatedPassengersIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_person_black_18dp)
            )
            viewBinding.wheelchairPassengers.visibility = View.GONE
            viewBinding.wheelchairPassengersIcon.visibility = View.GONE
        }
        // A count of zero hides both the number and its icon, so a request without bikes shows no
        // bicycle slot.
        if (ride.bicycles > 0) {
            viewBinding.bicycles.visibility = View.VISIBLE
            viewBinding.bicyclesIcon.visibility = View.VISIBLE
        } else {
            viewBinding.bicycles.visibility = View.GONE
            viewBinding.bicyclesIcon.visibility = View.GONE
        }
        // Made visible on every call, whatever the counts are.
        viewBinding.passengersPanel.visibility = View.VISIBLE

        // Each state maps to a label and an optional colour. This is an exhaustive when with no
        // else branch, so a new state value must be added here before the code compiles. UNKNOWN
        // gives no label, and the status line is hidden.
        val (status, color) = when (ride.state) {
            FlexUserRideRequestState.PENDING -> "Requested" to null
            FlexUserRideRequestState.SCHEDULED -> "Scheduled" to ContextCompat.getColor(context, R.color.go_green)
            FlexUserRideRequestState.WAITLISTED -> "Waitlisted" to null
            FlexUserRideRequestState.CANCELED -> "Canceled" to Colors.getColor(context, R.attr.colorError)
            FlexUserRideRequestState.UNFULFILLED -> "Unfulfilled" to Colors.getColor(context, R.attr.colorError)
            FlexUserRideRequestState.UNKNOWN -> null to null
        }
        if (status != null) {
            viewBinding.status.text = status
            if (color != null) {
                viewBinding.status.setTextColor(color)
            } else {
                // With no colour of its own, the status takes the theme's primary text colour and
                // falls back to the light primary text colour if the theme does not set one. The
                // colour is always set here, so a view set up again does not keep an earlier green
                // or error colour.
                val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
                viewBinding.status.setTextColor(ta.getColor(0, ContextCompat.getColor(context, android.R.color.primary_text_light)))
                // The styled-attribute array must be recycled once it has been read.
                ta.recycle()
            }
            viewBinding.status.visibility = View.VISIBLE
        } else {
            viewBinding.status.visibility = View.GONE
        }

        // The old step is cleared first, so calling setup again leaves exactly one flex step.
        viewBinding.legs.removeAllViews()
        val stepView = TripSummaryStepView(context)
        // The title given by the caller labels the step.
        stepView.setup(TripLegType.FLEX, flexTitle)
        viewBinding.legs.addView(stepView)
    }
}
