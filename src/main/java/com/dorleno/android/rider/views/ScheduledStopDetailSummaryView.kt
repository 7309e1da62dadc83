package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewScheduledStopDetailSummaryBinding

/**
 * The peek of a scheduled stop's detail sheet: drag handle, stop name and a trip summary step.
 */
class ScheduledStopDetailSummaryView : FrameLayout {

    private lateinit var viewBinding: ViewScheduledStopDetailSummaryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewScheduledStopDetailSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
