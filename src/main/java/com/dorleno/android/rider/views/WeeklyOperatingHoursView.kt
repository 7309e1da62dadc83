package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewWeeklyOperatingHoursBinding

/**
 * A week of opening hours, one row per day (day_0..day_6 with interval_0..interval_6), as shown
 * on a valet service card.
 */
class WeeklyOperatingHoursView : FrameLayout {

    private lateinit var viewBinding: ViewWeeklyOperatingHoursBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewWeeklyOperatingHoursBinding.inflate(LayoutInflater.from(context), this)
    }
}
