/*
 * Renders one stop row of an exact route timetable: the stop name, the selected trip's time at
 * that stop, and a divider underneath. The constructors call init, which builds every child view
 * once. The time goes on one of two differently styled buttons, chosen by whether the stop is a
 * timepoint, or a "--" placeholder is shown when there is no time. update reads the visit for one
 * trip and stop index pair from a SharedExactTimetable and skips all work if its render key
 * matches the last call. Taps on either button go to presenter.selectedStopTapped(), and onMeasure
 * keeps the placeholder the same size as the timepoint button.
 */
package com.dorleno.android.rider.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

import com.google.android.material.divider.MaterialDivider
import com.dorleno.android.rider.R
import com.dorleno.common.models.Region
import com.dorleno.common.shared.SharedExactTimetable
import com.dorleno.common.shared.SharedStopId
import com.dorleno.common.shared.SharedStopVisit
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.RgbColor
import com.dorleno.common.utils.TimeOfDay

class PagingExactRouteTimetableStopView : LinearLayout {
    interface Presenter {
        fun selectedStopTapped()
    }

    /**
     * Taps on either time button are dropped while this is null.
     */
    var presenter: Presenter? = null

    /**
     * Readable from outside but assigned only by init; it holds the name, the placeholder and both
     * buttons in one horizontal row.
     */
    lateinit var stopNameRow: LinearLayout
        private set
    private lateinit var stopNameView: TextView
    private lateinit var selectedStopPlaceholderView: TextView
    private lateinit var selectedStopTimeTimepointButton: AppCompatButton
    private lateinit var selectedStopTimeNonTimepointButton: AppCompatButton

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Stays null until the first update that gets past the render-key check.
     */
    var stopId: SharedStopId? = null
        private set

    /**
     * These four fields are the render key that update compares against. renderedStopVisit starts
     * null and update forces a non-null visit, so the first update call always renders.
     */
    private var renderedDate: LocalDate? = null
    private var renderedStopVisit: SharedStopVisit? = null
    private var renderedCanceled = false
    private var renderedServiceDate: LocalDate? = null

    @SuppressLint("SetTextI18n")
    private fun init() {

        // Converts 16dp to pixels, rounded to the nearest pixel; at density 2.0 this is 32.5,
        // which truncates to 32.
        val hMargin = (16 * resources.displayMetrics.density + 0.5f).toInt()

        orientation = VERTICAL

        stopNameRow = LinearLayout(context)
        stopNameRow.gravity = Gravity.CENTER_VERTICAL
        // addView runs before the layoutParams cast because adding a child without params gives it
        // the parent's default LinearLayout.LayoutParams; before that, layoutParams is null and
        // the cast would fail.
        this.addView(stopNameRow)
        (stopNameRow.layoutParams as LayoutParams).run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            stopNameRow.layoutParams = this
        }

        stopNameView = TextView(context)
        stopNameRow.addView(stopNameView)
        (stopNameView.layoutParams as LayoutParams).run {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Weight 1 lets the name take the remaining width, which pushes the placeholder and
            // buttons to the row's end.
            weight = 1.0f
            stopNameView.layoutParams = this
        }

        selectedStopPlaceholderView = TextView(stopNameRow.context)
        selectedStopPlaceholderView.gravity = Gravity.CENTER
        selectedStopPlaceholderView.text = "--"
        stopNameRow.addView(selectedStopPlaceholderView)
        (selectedStopPlaceholderView.layoutParams as LayoutParams).run {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            leftMargin = hMargin
            selectedStopPlaceholderView.layoutParams = this
        }

        selectedStopTimeTimepointButton =
            AppCompatButton(stopNameRow.context, null, R.attr.selectedTimepointButtonStyle)
        stopNameRow.addView(selectedStopTimeTimepointButton)
        (selectedStopTimeTimepointButton.layoutParams as LayoutParams).run {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            leftMargin = hMargin
            selectedStopTimeTimepointButton.layoutParams = this
        }

        selectedStopTimeNonTimepointButton =
            AppCompatButton(stopNameRow.context, null, R.attr.selectedNonTimepointButtonStyle)
        stopNameRow.addView(selectedStopTimeNonTimepointButton)
        (selectedStopTimeNonTimepointButton.layoutParams as LayoutParams).run {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            leftMargin = hMargin
            selectedStopTimeNonTimepointButton.layoutParams = this
        }

        val divider = MaterialDivider(context)
        this.addView(divider)
        (divider.layoutParams as LayoutParams).run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            divider.layoutParams = this
        }

        selectedStopTimeTimepointButton.setOnClickListener {
            presenter?.selectedStopTapped()
        }

        selectedStopTimeNonTimepointButton.setOnClickListener {
            presenter?.selectedStopTapped()
        }

        ViewCompat.setAccessibilityDelegate(
            selectedStopTimeTimepointButton,
            object : AccessibilityDelegateCompat() {}
        )

        ViewCompat.setAccessibilityDelegate(
            selectedStopTimeNonTimepointButton,
            object : AccessibilityDelegateCompat() {}
        )

        // All time views start hidden, so the row shows only the name until update picks one.
        selectedStopPlaceholderView.visibility = GONE
        selectedStopTimeTimepointButton.visibility = GONE
        selectedStopTimeNonTimepointButton.visibility = GONE
    }

    fun update(
        date: LocalDate,
        region: Region,
        routeColor: RgbColor?,
        routeTextColor: RgbColor?,
        timetable: SharedExactTimetable,
        tripIndex: Int,
        stopIndex: Int
    ) {
        // tripIndex selects both the trip id and the visits row, and stopIndex selects both the
        // column in that row and the entry in sharedStops.
        val tripId = timetable.indexedSharedTripIds[tripIndex]
        val tripDate = tripId.day
        // Throws if the timetable has no visit for this trip and stop pair.
        val stopVisit = timetable.visits[tripIndex][stopIndex]!!
        val canceled = timetable.isTripCanceled(tripIndex)

        // The render is keyed on service date, trip date, stop visit and cancellation only. When all
        // four match the last render, nothing below runs, including the stopId and name updates.
        if (date == renderedServiceDate && tripDate == renderedDate && stopVisit == renderedStopVisit && canceled == renderedCanceled) {
            return
        }

        // stopId and the name are refreshed only past the check above, so they always belong to
        // the last rendered key.
        stopId = timetable.sharedStops[stopIndex].sharedStopId
        stopNameView.text = timetable.sharedStops[stopIndex].name
        val stopTime = stopVisit.visitDetails
        if (stopTime != null) {
            // Departure is preferred; arrival is used only when there is no departure time.
            val time = stopTime.departureTime ?: stopTime.arrivalTime
            if (time != null) {
                // Marks a time from the trip of the day before the displayed date. For a displayed
                // day D and a trip dated D-1, hour 23 gets " (y)", while hour 25 does not, because
                // that time already falls on day D.
                val previousDay =
                    date.subtractOneDay() == tripDate && time.hour < 24
                val timeString =
                    "${time.formatNominal()}${if (previousDay) " (y)" else ""}${if (stopVisit.overflow) " *" else ""}"
                if (canceled) {
                    // Each button gets its own SpannableString, and the strikethrough covers the
                    // whole text, suffixes included.
                    val timeTimepointText = SpannableString(timeString)
                    timeTimepointText.setSpan(
                        StrikethroughSpan(),
                        0,
                        timeTimepointText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    selectedStopTimeTimepointButton.text = timeTimepointText
                    val timeNonTimepointText = SpannableString(timeString)
                    timeNonTimepointText.setSpan(
                        StrikethroughSpan(),
                        0,
                        timeNonTimepointText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    selectedStopTimeNonTimepointButton.text = timeNonTimepointText
                } else {
                    selectedStopTimeTimepointButton.text = timeString
                    selectedStopTimeNonTimepointButton.text = timeString
                }
                // Screen readers get words instead of the " (y)" and " *" markers, and the
                // strikethrough becomes ", canceled". The overflow case names the trip date that
                // the time applies to.
                val timeTimepointContentDescription = StringBuilder().apply {
                    append(time.formatNominal())
                    if (previousDay) {
                        append(", previous day")
                    }
                    if (stopVisit.overflow) {
                        append(", ")
                        append("effective only on ${tripDate.formatMedium()}")
                    }
                    if (canceled) {
                        append(", canceled")
                    }
                }
                selectedStopTimeTimepointButton.contentDescription = timeTimepointContentDescription
                // Same as the timepoint description, except ", estimate only" always follows the
                // time.
                val timeNonTimepointContentDescription = StringBuilder().apply {
                    append(time.formatNominal())
                    append(", estimate only")
                    if (previousDay) {
                        append(", previous day")
                    }
                    if (stopVisit.overflow) {
                        append(", ")
                        append("effective only on ${tripDate.formatMedium()}")
                    }
                    if (canceled) {
                        append(", canceled")
                    }
                }
                selectedStopTimeNonTimepointButton.contentDescription =
                    timeNonTimepointContentDescription

                selectedStopPlaceholderView.visibility = GONE
                // Exactly one button becomes visible; the timepoint flag decides which one.
                if (stopTime.timepoint) {
                    selectedStopTimeTimepointButton.visibility = VISIBLE
                    selectedStopTimeNonTimepointButton.visibility = GONE
                } else {
                    selectedStopTimeTimepointButton.visibility = GONE
                    selectedStopTimeNonTimepointButton.visibility = VISIBLE
                }
            } else {
                selectedStopPlaceholderView.contentDescription = "No stop"
                // Both buttons are hidden here, but each gets a time-shaped text, so onMeasure
                // still sizes the placeholder to the width of a time string.
                selectedStopTimeTimepointButton.text = TimeOfDay(0, 0, 0).formatNominal()
                selectedStopTimeNonTimepointButton.text = TimeOfDay(0, 0, 0).formatNominal()
                selectedStopPlaceholderView.visibility = VISIBLE
                selectedStopTimeTimepointButton.visibility = GONE
                selectedStopTimeNonTimepointButton.visibility = GONE
            }
        } else {
            selectedStopPlaceholderView.contentDescription = "No stop"
            selectedStopTimeTimepointButton.text = TimeOfDay(0, 0, 0).formatNominal()
            selectedStopTimeNonTimepointButton.text = TimeOfDay(0, 0, 0).formatNominal()
            selectedStopPlaceholderView.visibility = VISIBLE
            selectedStopTimeTimepointButton.visibility = GONE
            selectedStopTimeNonTimepointButton.visibility = GONE
        }
        // The key is stored only after rendering finishes, so if rendering throws, the same inputs
        // are tried again on the next call.
        renderedDate = tripDate
        renderedStopVisit = stopVisit
        renderedCanceled = canceled
        renderedServiceDate = date
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The row is measured first; the button is then measured again separately to find the
        // placeholder's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Size the placeholder to match the time button so rows line up
        selectedStopTimeTimepointButton.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val measuredWidth = selectedStopTimeTimepointButton.measuredWidth
        val measuredHeight = selectedStopTimeTimepointButton.measuredHeight
        // TextView.setWidth and setHeight fix both the minimum and maximum size, so "--" takes
        // exactly the button's footprint and rows line up whichever view is showing.
        selectedStopPlaceholderView.width = measuredWidth
        selectedStopPlaceholderView.height = measuredHeight
    }
}
