package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * One layer of an animated pass ticket. The bitmap is already cropped and scaled to the card, so
 * it is drawn at its own size from the top left corner: the view measures to the drawable's
 * intrinsic size (within what the parent allows at most) and never rescales it. The screen slides
 * two copies of one layer side by side with translationX, which only lines up when each copy is
 * exactly one image wide.
 */
class TicketImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // MATRIX with the identity matrix draws the bitmap unscaled at the origin.
        scaleType = ScaleType.MATRIX
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The image's own width, even where the parent offers less: the copy that slides in from
        // the right must keep its full width so the two copies tile without a seam.
        setMeasuredDimension(
            d.intrinsicWidth + paddingLeft + paddingRight,
            resolveSize(d.intrinsicHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }
}
