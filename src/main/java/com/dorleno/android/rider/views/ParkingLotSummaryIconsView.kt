package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewParkingLotSummaryIconsBinding

/**
 * The row of space-type icons (ADA, carpool, EV, motorcycle...) of a parking lot in the nearby
 * list. The icons come from its layout.
 */
class ParkingLotSummaryIconsView : FrameLayout {

    private lateinit var viewBinding: ViewParkingLotSummaryIconsBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Passing this as the parent attaches the merged layout directly to this frame.
        viewBinding = ViewParkingLotSummaryIconsBinding.inflate(LayoutInflater.from(context), this)
    }
}
