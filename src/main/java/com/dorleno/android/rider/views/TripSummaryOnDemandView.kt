package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.models.TripLegType
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewTripSummaryOnDemandBinding
import com.dorleno.android.views.TripSummaryStepView
import com.dorleno.common.ondemand.OnDemandRideRequest

/**
 * The trip planner's row offering an on-demand ride for the planned trip: where it goes, the
 * number of riders, and a single on-demand step. Tapping it (handled by the planner) opens the
 * on-demand draft.
 */
class TripSummaryOnDemandView : FrameLayout {

    private lateinit var viewBinding: ViewTripSummaryOnDemandBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewTripSummaryOnDemandBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * With any wheelchair rider the icon is a seat, as on the other passenger counts; the number
     * is everyone riding.
     */
    fun setup(request: OnDemandRideRequest) {
        viewBinding.detail.text = "On-demand ride from ${request.startPoint.name} to ${request.endPoint.name}"

        viewBinding.legs.removeAllViews()
        val stepView = TripSummaryStepView(context)
        stepView.setup(TripLegType.ON_DEMAND, "On Demand")
        viewBinding.legs.addView(stepView)

        val riders = request.passengers + request.wheelchairPassengers
        viewBinding.passengers.text = riders.toString()
        viewBinding.passengersIcon.setImageResource(
            if (request.wheelchairPassengers > 0) R.drawable.ic_airline_seat_recline_normal_black_18dp
            else R.drawable.ic_person_black_18dp
        )
        val description = StringBuilder(
            resources.getQuantityString(R.plurals.seated_passengers, request.passengers, request.passengers)
        )
        if (request.wheelchairPassengers > 0) {
            description.append(", ").append(
                resources.getQuantityString(R.plurals.wheelchair_passengers, request.wheelchairPassengers, request.wheelchairPassengers)
            )
        }
        viewBinding.passengers.contentDescription = description
    }
}
