package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dorleno.common.shared.SharedTimetableStop

/**
 * The timetable of a route that runs without fixed times: its stops in riding order, one per
 * line. How often it runs is shown by the screen above it.
 */
class InexactRouteTimetableView : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        orientation = VERTICAL
    }

    /** Replaces the stops shown before, so the view can be updated in place. */
    fun update(stops: List<SharedTimetableStop>) {
        removeAllViews()
        val padding = (8 * resources.displayMetrics.density + 0.5f).toInt()
        for (stop in stops) {
            val stopView = TextView(context)
            stopView.text = stop.name
            stopView.setPadding(0, padding, 0, padding)
            addView(stopView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
