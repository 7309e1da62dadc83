package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewTripDetailSummaryBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.plan.CommuteOption
import com.dorleno.common.plan.CommutePlan
import com.dorleno.common.utils.LocalDate
import java.util.TimeZone

/**
 * The head of a trip's detail sheet: from where to where, when it leaves and arrives and how long
 * it takes, and the trip's steps in a row.
 */
class TripDetailSummaryView : FrameLayout {

    private lateinit var viewBinding: ViewTripDetailSummaryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewTripDetailSummaryBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Times are shown in timeZone. A trip on a day other than today in that zone shows its date
     * before the times, e.g. "Mar 5, 2024 · 8:10 AM → 8:52 AM (42 min)".
     */
    fun setup(date: LocalDate, timeZone: TimeZone, commutePlan: CommutePlan, commuteOption: CommuteOption) {
        viewBinding.from.text = commutePlan.startPoint.name
        viewBinding.to.text = commutePlan.endPoint.name

        val steps = commuteOption.steps
        if (steps.isEmpty()) {
            viewBinding.duration.text = if (date == LocalDate.today(timeZone)) "" else date.formatMedium()
        } else {
            val start = steps.first().startTime()
            val end = steps.last().endTime()
            val times = Utils.formatTime(start, timeZone) + " \u2192 " + Utils.formatTime(end, timeZone) +
                " (" + formatDurationMinutes(start, end) + ")"
            viewBinding.duration.text = if (date == LocalDate.today(timeZone)) times else date.formatMedium() + " \u00b7 " + times
        }

        fillLegs(viewBinding.legs, commutePlan, commuteOption)
    }
}
