/*
 * Renders one flex trip option as a list row showing its time, cutoff notice, remaining seat,
 * wheelchair and bicycle space, rank, checkbox and separator. The owner calls update on each bind.
 * Update stores the option, then works out a disabled flag from the current time and the option's
 * cutoff. That flag hides the capacity lines and turns off clicks. When the row is enabled, a tap
 * calls the presenter with the view itself, so the presenter can read the chosen option from it.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewFlexOptionBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.flex.FlexDraftRequestLeg
import com.dorleno.common.flex.FlexOption
import java.util.Date
import java.util.TimeZone
import kotlin.math.max

class FlexOptionView : FrameLayout {

    /**
     * Assigned in init from each constructor, so it is ready before any update call.
     */
    private lateinit var viewBinding: ViewFlexOptionBinding

    var presenter: Presenter? = null

    /**
     * The option from the latest update call, which the presenter reads in onClick.
     */
    var option: FlexOption? = null
        private set

    interface Presenter {
        fun onClick(view: FlexOptionView)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewFlexOptionBinding.inflate(inflater, this)
        
        isFocusable = true
    }

    fun update(now: Date, requestLeg: FlexDraftRequestLeg, option: FlexOption, timeZone: TimeZone, selected: Boolean,
               rank: Int?, last: Boolean) {
        this.option = option

        // If both times are set, the pickup line below overwrites this one. If neither is set, the
        // previous text stays.
        option.dropoffTime?.let { viewBinding.time.text = "Arrive at ${it.formatNominal()}" }
        option.pickupTime?.let { viewBinding.time.text = "Depart at ${it.formatNominal()}" }

        // An option past its request cutoff can no longer be chosen.
        var disabled = false

        // Only a time strictly after the cutoff disables the row. Both the else branch and a null
        // cutoff hide the notice, so one left over from an earlier update does not linger.
        option.cutoffTime?.let {
            if (now.time > it.time) {
                viewBinding.cutoffTime.text = "Request cutoff is ${Utils.formatDateTimeWithoutYear(context, it, timeZone)}."
                viewBinding.cutoffTime.visibility = View.VISIBLE
                disabled = true
            } else {
                viewBinding.cutoffTime.visibility = View.GONE
            }
        } ?: let {
            viewBinding.cutoffTime.visibility = View.GONE
        }

        // A capacity line is shown only when the request leg needs that kind of space and the
        // option can still be chosen.
        if (!disabled && requestLeg.seatedPassengers > 0) {
            // Clamped at zero. For example, capacity 10 with 12 passengers gives 0 rather than -2,
            // which leads to the waitlist text.
            val capacity = max(0, option.seatedPassengerCapacity - option.seatedPassengers)
            if (capacity == 0) {
                // Position 0 gets a fixed string. Any other position is passed to the plural as
                // both the quantity and the format argument.
                if (option.waitlistPosition == 0) {
                    viewBinding.seatedCapacity.text = resources.getString(R.string.flex_seating_waitlisted_empty)
                } else {
                    viewBinding.seatedCapacity.text = resources.getQuantityString(
                        R.plurals.flex_seating_waitlisted,
                        option.waitlistPosition,
                        option.waitlistPosition
                    )
                }
            } else {
                viewBinding.seatedCapacity.text = resources.getQuantityString(R.plurals.seats_available, capacity, capacity)
            }
            viewBinding.seatedCapacity.visibility = View.VISIBLE
        } else {
            viewBinding.seatedCapacity.visibility = View.GONE
        }

        if (!disabled && requestLeg.wheelchairPassengers > 0) {
            val capacity = max(0, option.wheelchairCapacity - option.wheelchairPassengers)
            viewBinding.wheelchairCapacity.text = resources.getQuantityString(R.plurals.wheelchair_spaces_available, capacity, capacity)
            viewBinding.wheelchairCapacity.visibility = View.VISIBLE
        } else {
            viewBinding.wheelchairCapacity.visibility = View.GONE
        }

        if (!disabled && requestLeg.bicycles > 0) {
            val capacity = max(0, option.bicycleCapacity - option.bicycles)
            viewBinding.bicycleCapacity.text = resources.getQuantityString(R.plurals.bike_racks_available, capacity, capacity)
            viewBinding.bicycleCapacity.visibility = View.VISIBLE
        } else {
            viewBinding.bicycleCapacity.visibility = View.GONE
        }

        // Rank is zero-based here, so rank 0 is formatted as ordinal 1.
        rank?.let {
            viewBinding.rank.text = "${Utils.formatOrdinal(it + 1)} choice"
            viewBinding.rank.visibility = View.VISIBLE
        } ?: let {
            viewBinding.rank.visibility = View.GONE
        }

        // Sets the view's selected state, while the checkbox image is swapped by hand to match it.
        this@FlexOptionView.isSelected = selected
        if (selected) {
            viewBinding.checkbox.setImageResource(R.drawable.baseline_check_box_24)
        } else {
            viewBinding.checkbox.setImageResource(R.drawable.baseline_check_box_outline_blank_24)
        }

        if (last) {
            viewBinding.separator.visibility = View.GONE
        } else {
            viewBinding.separator.visibility = View.VISIBLE
        }

        // Each branch sets clickability, enabled state, listener, foreground and alpha. A row
        // reused from disabled to enabled, or back again, fully takes on the new state.
        if (disabled) {
            isClickable = false
            isEnabled = false
            setOnClickListener(null)
            foreground = null
            alpha = .5f
        } else {
            isClickable = true
            isEnabled = true
            setOnClickListener {
                presenter?.onClick(this)
            }

            // Borderless ripple from the theme as touch feedback.
            val styledAttributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackgroundBorderless))
            // The typed array is recycled once the drawable has been read from it.
            foreground = styledAttributes.getDrawable(0)
            styledAttributes.recycle()

            alpha = 1.0f
        }
    }

}
