/*
 * Shows one trip of a timetable as a vertical list of per-stop child views, with a route stripe
 * and stop dots drawn over them. update reconciles the table's children with the timetable's stops
 * by position. It reuses a child only when its stopId matches, inserts new children where needed
 * and trims any extras. Each child gets a presenter that reports a tap as this trip's id and its
 * visit at that stop. update also stores the route colors, which dispatchDraw later reads to paint
 * the stripe and dots.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewPagingExactRouteTimetableTripBinding
import com.dorleno.common.models.Region
import com.dorleno.common.shared.IndexedSharedTripId
import com.dorleno.common.shared.SharedExactTimetable
import com.dorleno.common.shared.SharedStopVisit
import com.dorleno.common.utils.Colors
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.RgbColor
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

class PagingExactRouteTimetableTripView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Called when a stop child reports that its selected stop was tapped.
     */
    interface Presenter {
        fun stopVisitSelected(
            tripId: IndexedSharedTripId,
            visit: SharedStopVisit
        )
    }

    private lateinit var viewBinding: ViewPagingExactRouteTimetableTripBinding
    /**
     * Kept from the last update so dispatchDraw can use them; a null routeColor falls back to the
     * theme's transit line colors.
     */
    private var routeColor: RgbColor? = null
    private var routeTextColor: RgbColor? = null

    var presenter: Presenter? = null

    private fun init() {
        // The 34dp left padding on the table leaves room for the 18dp stripe that dispatchDraw
        // paints.
        viewBinding = ViewPagingExactRouteTimetableTripBinding.inflate(LayoutInflater.from(context), this)
        val scale = resources.displayMetrics.density
        // Converts dp to px with rounding: at density 2.0, 34 * 2 + 0.5 = 68.5, which truncates to
        // 68.
        val tablePadding = (34 /*dp*/ * scale + 0.5f).toInt()
        viewBinding.table.setPadding(tablePadding, 0, 0, 0)
    }

    fun update(
        date : LocalDate,
        region : Region,
        routeColor : RgbColor?,
        routeTextColor : RgbColor?,
        timetable : SharedExactTimetable,
        tripIndex : Int
    ) {
        // Times the whole rebuild for the debug log at the end.
        val t1 = System.currentTimeMillis()
        this.routeColor = routeColor
        this.routeTextColor = routeTextColor
        for (stopIndex in timetable.sharedStops.indices) {
            val sharedStopId = timetable.sharedStops[stopIndex].sharedStopId
            var stopView : PagingExactRouteTimetableStopView? = null
            // Children are matched by index; a child showing a different stop is removed, so a
            // fresh view is inserted at this same index below.
            if (stopIndex < viewBinding.table.childCount) {
                stopView = viewBinding.table.getChildAt(stopIndex) as PagingExactRouteTimetableStopView
                if (sharedStopId != stopView.stopId) {
                    viewBinding.table.removeViewAt(stopIndex)
                    stopView = null
                }
            }
            if (stopView == null) {
                val perStopContext = viewBinding.table.context
                stopView = PagingExactRouteTimetableStopView(perStopContext)
                viewBinding.table.addView(stopView, stopIndex)
                val stopViewLayoutParams = stopView.layoutParams
                stopViewLayoutParams.width = LayoutParams.MATCH_PARENT
                stopViewLayoutParams.height = LayoutParams.WRAP_CONTENT
                stopView.layoutParams = stopViewLayoutParams
            }
            stopView.update(date, region, routeColor, routeTextColor, timetable, tripIndex, stopIndex)
            // The presenter is replaced on every update, so the closure captures this call's
            // timetable, tripIndex and stopIndex. The !! throws if the trip has no visit at that
            // stop.
            stopView.presenter = (object : PagingExactRouteTimetableStopView.Presenter {
                override fun selectedStopTapped() {
                    presenter?.stopVisitSelected(
                        timetable.indexedSharedTripIds[tripIndex],
                        timetable.visits[tripIndex][stopIndex]!!
                    )
                }
            })
        }
        // Removes leftover children from the end so the remaining indices stay valid. For example,
        // 12 children and 9 stops removes 11, 10 and 9. With no surplus the range is empty.
        for (surplusStopIndex in viewBinding.table.childCount - 1 downTo timetable.sharedStops.size) {
            viewBinding.table.removeViewAt(surplusStopIndex)
        }
        val t2 = System.currentTimeMillis()
        Timber.d("rendered trip in %dms", t2 - t1)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children are drawn first, so the stripe and dots appear on top of them.
        super.dispatchDraw(canvas)

        val scale = resources.displayMetrics.density
        val lineTopAndBottomExtension = (3 /*dp*/ * scale + 0.5f).toInt()
        val stopRadius = (7 /*dp*/ * scale + 0.5f).toInt()
        val strokeRadius = (9 /*dp*/ * scale + 0.5f).toInt()
        val strokeWidth = (18 /*dp*/ * scale + 0.5f).toInt()

        // The theme colors apply by default; a route color overrides the stripe, and the dots use
        // the route text color or, failing that, a contrasting color.
        var strokeColor = Colors.getColor(context, R.attr.transitLineBackgroundColor)
        var fillColor = Colors.getColor(context, R.attr.transitLineForegroundColor)

        val color = routeColor
        if (color != null) {
            strokeColor = color.toArgbInt(255)
            val routeTextColor0 = routeTextColor ?: color.contrastingTextColor
            fillColor = routeTextColor0.toArgbInt(255)
        }

        canvas.save()
        // Mirrors around the view's center in RTL, so the stripe drawn at x = 0 lands on the right
        // edge. The restore call below undoes this.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            canvas.scale(-1.0f, 1.0f, (width / 2).toFloat(), (height / 2).toFloat())
        }
        val paint = Paint()
        val childCount = viewBinding.table.childCount
        if (childCount > 0) {
            val firstChild = viewBinding.table.getChildAt(0) as PagingExactRouteTimetableStopView
            val lastChild = viewBinding.table.getChildAt(viewBinding.table.childCount - 1) as PagingExactRouteTimetableStopView
            // The stripe runs from the first stop name row's center, minus the dot radius and a
            // 3dp extension, to the same point past the last row, clamped to the view. At density
            // 1, a center at 40 gives 40 - 7 - 3 = 30.
            val stripeTopY = max(0, firstChild.top + firstChild.stopNameRow.top + firstChild.stopNameRow.height / 2 - stopRadius - lineTopAndBottomExtension)
            val stripeBottomY = min(lastChild.top + lastChild.stopNameRow.top + lastChild.stopNameRow.height / 2 + stopRadius + lineTopAndBottomExtension, height)
            paint.style = Paint.Style.FILL
            paint.color = strokeColor
            canvas.drawRoundRect(
                RectF(0f, stripeTopY.toFloat(), strokeWidth.toFloat(), stripeBottomY.toFloat()),
                strokeRadius.toFloat(),
                strokeRadius.toFloat(),
                paint
            )
        }
        for (i in 0 until viewBinding.table.childCount) {
            val childView = viewBinding.table.getChildAt(i) as PagingExactRouteTimetableStopView
            val stopCy = childView.top + childView.stopNameRow.top + childView.stopNameRow.height / 2
            paint.style = Paint.Style.FILL
            paint.color = fillColor
            // Each dot sits at x = 9dp, the middle of the 18dp stripe; its 7dp radius leaves a 2dp
            // band of stripe color on each side.
            canvas.drawCircle(strokeRadius.toFloat(), stopCy.toFloat(), stopRadius.toFloat(), paint)
        }
        canvas.restore()
    }
}
