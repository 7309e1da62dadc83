package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewScheduledStopDetailStopBinding

/**
 * The stop block of a scheduled stop's detail sheet: scheduled, arrival and departure times, ETA,
 * status and the photo and route-subscription buttons, laid out by its layout.
 */
class ScheduledStopDetailStopView : FrameLayout {

    private lateinit var viewBinding: ViewScheduledStopDetailStopBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewScheduledStopDetailStopBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
