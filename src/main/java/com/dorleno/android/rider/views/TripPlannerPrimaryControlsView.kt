package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import com.google.android.material.button.MaterialButton
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewTripPlannerPrimaryControlsBinding
import com.dorleno.common.flex.FlexDraftRequestBuilder
import com.dorleno.common.models.CurrentLocation
import com.dorleno.common.ondemand.OnDemandRideRequest
import com.dorleno.common.plan.PlanLocation
import com.dorleno.common.utils.Either
import java.util.TimeZone

/**
 * The top controls of the planning screens: back, the From and To buttons with their markers, a
 * button that swaps the two points, and the favourite button. The screens attach the click
 * handlers through the getters and style the favourite button themselves; update shows the
 * request's two points.
 */
class TripPlannerPrimaryControlsView : FrameLayout {

    private lateinit var viewBinding: ViewTripPlannerPrimaryControlsBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewTripPlannerPrimaryControlsBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.fromMarker.setImageResource(R.drawable.ic_trip_start_18dp)
        viewBinding.toMarker.setImageResource(R.drawable.ic_trip_end_18dp)
    }

    val backButton: ImageButton
        get() = viewBinding.backButton

    val fromButton: MaterialButton
        get() = viewBinding.fromButton

    val toButton: MaterialButton
        get() = viewBinding.toButton

    val favoritePlanButton: ImageButton
        get() = viewBinding.favoritePlanButton

    val switchFromToButton: ImageButton
        get() = viewBinding.switchFromToButton

    /**
     * A flex draft's pickup and dropoff. The controls show places only, so the time zone is not
     * needed for anything drawn here.
     */
    fun update(request: FlexDraftRequestBuilder, @Suppress("UNUSED_PARAMETER") timeZone: TimeZone) {
        showPoints(request.pickupPoint, request.dropoffPoint)
    }

    /**
     * An on-demand ride's start and end. As for the flex draft, only the places are shown.
     */
    fun update(request: OnDemandRideRequest.Builder, @Suppress("UNUSED_PARAMETER") timeZone: TimeZone) {
        showPoints(request.startPoint.orNull(), request.endPoint.orNull())
    }

    /**
     * The same wording as the trip planner's own rendering: the device position reads "Current
     * Location", a chosen place its name, and a missing point asks to be chosen.
     */
    private fun showPoints(from: Either<CurrentLocation, PlanLocation>?, to: Either<CurrentLocation, PlanLocation>?) {
        if (from == null) {
            viewBinding.fromButton.text = "Select From..."
            viewBinding.fromButton.contentDescription = "From"
        } else {
            val name = pointName(from)
            viewBinding.fromButton.text = name
            viewBinding.fromButton.contentDescription = "From $name"
        }
        if (to == null) {
            viewBinding.toButton.text = "Select To..."
            viewBinding.toButton.contentDescription = "To"
        } else {
            val name = pointName(to)
            viewBinding.toButton.text = name
            viewBinding.toButton.contentDescription = "To $name"
        }
    }

    private fun pointName(point: Either<CurrentLocation, PlanLocation>): String =
        if (point.isLeft) "Current Location" else point.asRight()!!.name
}
