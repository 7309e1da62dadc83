/*
 * Shows a summary of a rider's flex route request with its scheduled time in the given zone, its
 * waitlist position and an optional choice number. Each update call rewrites the lines from the
 * route and hides the lines that have no value.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewFlexUserRideRequestRouteBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.flex.FlexUserRideRequestRoute
import com.dorleno.common.utils.TimeOfDay
import java.util.TimeZone

class FlexUserRideRequestRouteView : FrameLayout {

    private lateinit var viewBinding: ViewFlexUserRideRequestRouteBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewFlexUserRideRequestRouteBinding.inflate(inflater, this)
    }

    fun update(route: FlexUserRideRequestRoute, timeZone: TimeZone, choice: Int?) {
        // Times are converted to a time of day in the given zone. If both are set, dropoff
        // overwrites pickup. If neither is set, the summary keeps its earlier text.
        route.scheduledPickupTime?.let {
            viewBinding.summary.text = "Depart at ${TimeOfDay.fromDate(it, timeZone).formatNominal()}"
        }
        route.scheduledDropoffTime?.let {
            viewBinding.summary.text = "Arrive at ${TimeOfDay.fromDate(it, timeZone).formatNominal()}"
        }

        // Positions of zero or below hide the status, and positive ones are shown unchanged as
        // ordinals.
        if (route.waitlistPosition > 0) {
            viewBinding.status.text = "${ Utils.formatOrdinal(route.waitlistPosition)} on waitlist"
            viewBinding.status.visibility = View.VISIBLE
        } else {
            viewBinding.status.visibility = View.GONE
        }

        // Choice is passed to formatOrdinal as given, unlike FlexOptionView, which adds one to its
        // zero-based rank.
        choice?.let {
            viewBinding.choice.text = "${Utils.formatOrdinal(it)} choice"
            viewBinding.choice.visibility = View.VISIBLE
        } ?: let {
            viewBinding.choice.visibility = View.GONE
        }
    }
}
