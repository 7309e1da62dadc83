/*
 * Sizes this pager's height to its first child rather than to its parent. It measures that child
 * with an unspecified height, then hands the measured height to ViewPager as an exact spec.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class PagingExactTimetableViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no children, the height stays 0.
        var height = 0
        if (childCount > 0) {
            val firstView = getChildAt(0)
            firstView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = firstView.measuredHeight
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
