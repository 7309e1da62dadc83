package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewPassengersButtonBinding

/**
 * The trip planner's passengers button: the counts of seated riders, wheelchair riders and
 * bicycles, each beside its icon. Tapping it is handled by the screen, which opens the options.
 */
class PassengersButton : FrameLayout {

    private lateinit var viewBinding: ViewPassengersButtonBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewPassengersButtonBinding.inflate(LayoutInflater.from(context), this)
        // The selectable background gives touch feedback. The styled array is recycled right
        // after reading.
        val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        background = ta.getDrawable(0)
        ta.recycle()
    }

    /**
     * The seated count is always shown. Wheelchair riders and bicycles appear only when there is at
     * least one; with any wheelchair rider the seated icon becomes a seat, so the two counts can be
     * told apart. The button's spoken description sums up all three.
     */
    fun update(seatedPassengers: Int, wheelchairPassengers: Int, bicycles: Int) {
        viewBinding.seatedPassengers.text = seatedPassengers.toString()
        viewBinding.wheelchairPassengers.text = wheelchairPassengers.toString()
        viewBinding.bicycles.text = bicycles.toString()

        val description = StringBuilder(
            resources.getQuantityString(R.plurals.seated_passengers, seatedPassengers, seatedPassengers)
        )
        if (wheelchairPassengers > 0) {
            viewBinding.seatedPassengersIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_airline_seat_recline_normal_black_18dp)
            )
            viewBinding.wheelchairPassengers.visibility = View.VISIBLE
            viewBinding.wheelchairPassengersIcon.visibility = View.VISIBLE
            description.append(", ")
                .append(resources.getQuantityString(R.plurals.wheelchair_passengers, wheelchairPassengers, wheelchairPassengers))
        } else {
            viewBinding.seatedPassengersIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_person_black_18dp)
            )
            viewBinding.wheelchairPassengers.visibility = View.GONE
            viewBinding.wheelchairPassengersIcon.visibility = View.GONE
        }
        if (bicycles > 0) {
            viewBinding.bicyclesIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_directions_bike_black_18dp)
            )
            viewBinding.bicycles.visibility = View.VISIBLE
            viewBinding.bicyclesIcon.visibility = View.VISIBLE
            description.append(", ").append(bicycles).append(if (bicycles == 1) " bicycle" else " bicycles")
        } else {
            viewBinding.bicycles.visibility = View.GONE
            viewBinding.bicyclesIcon.visibility = View.GONE
        }
        contentDescription = "Passengers: $description"
    }
}
