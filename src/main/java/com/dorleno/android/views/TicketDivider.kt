/*
 * Draws a dashed horizontal line in the theme's surface color across the view, inset from both
 * ends, with a stroke as thick as the view's measured height.
 */
package com.dorleno.android.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorleno.android.R
import com.dorleno.common.utils.Colors

class TicketDivider : View {
    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val density = resources.displayMetrics.density
        // At density 2.0 the inset, the dash and the gap are each 8 px, so the line runs from 8 to
        // width − 8 as 8-px dashes separated by 8-px gaps.
        val padding = (4 * density + 0.5f).toInt()
        canvas.save()
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = measuredHeight.toFloat()
        paint.color = Colors.getColor(context, R.attr.colorSurface)
        paint.pathEffect = DashPathEffect(floatArrayOf(padding.toFloat(), padding.toFloat()), 0f)
        canvas.drawLine(
            padding.toFloat(),
            0f,
            measuredWidth.toFloat() - padding.toFloat(),
            0f,
            paint
        )
        canvas.restore()
    }

    private fun init() {
    }
}
