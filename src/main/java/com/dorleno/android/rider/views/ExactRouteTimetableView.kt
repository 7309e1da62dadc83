package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place in a route's timetable screen that holds a timetable with exact stop times. It has no
 * layout of its own; nothing in the app fills it yet (shared routes use
 * PagingExactRouteTimetableView instead).
 */
class ExactRouteTimetableView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
