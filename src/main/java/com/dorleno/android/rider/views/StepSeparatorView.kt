package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewStepSeparatorBinding

/**
 * The divider drawn between two steps of a trip's timetable. It holds no data; the look comes
 * from its layout.
 */
class StepSeparatorView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        ViewStepSeparatorBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
