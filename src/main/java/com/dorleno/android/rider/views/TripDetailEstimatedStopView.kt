package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewTripDetailEstimatedStopBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.models.Stop
import java.util.Date
import java.util.TimeZone

/**
 * A stop of a step whose times are estimates: the stop's name and description and the estimated
 * departure (or arrival) time. There is no live status for such steps.
 */
class TripDetailEstimatedStopView : FrameLayout {

    private lateinit var viewBinding: ViewTripDetailEstimatedStopBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewTripDetailEstimatedStopBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.statusGroup.visibility = View.GONE
        viewBinding.expandButton.visibility = View.GONE
    }

    /** boarding picks the wording: "Departs about" where the rider boards, else "Arrives about". */
    fun setup(stop: Stop, estimatedTime: Date, timeZone: TimeZone, boarding: Boolean) {
        viewBinding.stopName.text = stop.displayName
        if (stop.description.isNotBlank() && stop.description != stop.displayName) {
            viewBinding.stopDescription.text = stop.description
            viewBinding.stopDescription.visibility = View.VISIBLE
        } else {
            viewBinding.stopDescription.visibility = View.GONE
        }
        viewBinding.parkingIcon.visibility = if (stop.isParkingAvailable) View.VISIBLE else View.GONE
        viewBinding.etaLabel.text = if (boarding) "Departs about" else "Arrives about"
        viewBinding.eta.text = Utils.formatTime(estimatedTime, timeZone)
        viewBinding.etaGroup.visibility = View.VISIBLE
    }
}
