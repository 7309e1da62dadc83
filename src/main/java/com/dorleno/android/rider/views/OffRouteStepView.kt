package com.dorleno.android.rider.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewOffRouteStepBinding
import com.dorleno.common.plan.CommutePlan
import com.dorleno.common.plan.CommuteTravelMode
import com.dorleno.common.plan.OffRouteStep
import com.dorleno.common.utils.LatLng
import java.util.Locale

/**
 * A step off any route, on foot, by bike or by car: where it goes, how far and how long, and a
 * button that opens directions for it in a maps app.
 */
class OffRouteStepView : FrameLayout {

    private lateinit var viewBinding: ViewOffRouteStepBinding
    private var step: OffRouteStep? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewOffRouteStepBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.directionsButton.contentDescription = "Directions"
        viewBinding.directionsButton.setOnClickListener {
            step?.let { context.startActivity(Intent(Intent.ACTION_VIEW, directionsUri(it))) }
        }
    }

    /**
     * The destination is named when it is the trip's end or a stop of the plan, e.g. "Walk 350 m
     * to Main St Station"; otherwise only the distance is given.
     */
    fun setup(commutePlan: CommutePlan, step: OffRouteStep) {
        this.step = step
        val destination = when {
            step.endPoint == commutePlan.endPoint.location -> commutePlan.endPoint.name
            else -> commutePlan.stops.firstOrNull { it.location == step.endPoint }?.displayName
        }
        val summary = StringBuilder(verbFor(step.travelMode))
        if (step.distanceMeters > 0) {
            summary.append(' ').append(formatDistance(step.distanceMeters))
        }
        if (destination != null) {
            summary.append(" to ").append(destination)
        }
        viewBinding.summary.text = summary
        viewBinding.duration.text = formatDurationMinutes(step.startTime, step.endTime)
    }

    /** "350 m" under a kilometre, "1.2 km" from there. */
    private fun formatDistance(meters: Int): String =
        if (meters < 1000) "$meters m" else String.format(Locale.US, "%.1f km", meters / 1000.0)

    /**
     * A universal maps URL (it opens a maps app, or the browser without one) for the step's start,
     * end and travel mode.
     */
    private fun directionsUri(step: OffRouteStep): Uri {
        val mode = when (step.travelMode) {
            CommuteTravelMode.DRIVING -> "driving"
            CommuteTravelMode.BICYCLING -> "bicycling"
            else -> "walking"
        }
        return Uri.parse("https://www.google.com/maps/dir/").buildUpon()
            .appendQueryParameter("api", "1")
            .appendQueryParameter("origin", format(step.startPoint))
            .appendQueryParameter("destination", format(step.endPoint))
            .appendQueryParameter("travelmode", mode)
            .build()
    }

    private fun format(point: LatLng): String = String.format(Locale.US, "%f,%f", point.lat, point.lng)
}
