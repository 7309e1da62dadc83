/*
 * Shows a row of four pill-shaped count panels for seated, wheelchair, infant-seat and
 * toddler-seat passengers. Both constructors call init, which inflates the binding and styles the
 * panels before any update can run. The three update overloads for reservations and rides all lead
 * into the five-argument update. That method either puts a single total in the seated panel or
 * shows each panel only when its own count is positive. Each panel it shows gets the number as its
 * text and a pluralized content description.
 */
package com.dorleno.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dorleno.android.R
import com.dorleno.android.databinding.ViewPassengerSummaryBinding
import com.dorleno.common.ondemand.UserOnDemandRide
import com.dorleno.common.ondemand.UserOnDemandRideForGreeter
import com.dorleno.common.resort.DenormalizedResortOrderItem
import com.dorleno.common.utils.Colors

class PassengerSummaryView : FrameLayout {

    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Passing this view as the parent attaches the inflated views directly under this
        // FrameLayout.
        val viewBinding = ViewPassengerSummaryBinding.inflate(LayoutInflater.from(context), this)
        this.viewBinding = viewBinding

        // Pill-shaped background: corner radius is half the panel height
        val tint = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes { it.height() / 2 }
                .build()
        )
        // The other three panels get copies built from this drawable's state, so this tint applies
        // to each of them.
        tint.setTint(Colors.getColor(context, R.attr.colorSurfaceContainerHighest))
        // The seated panel keeps the original drawable.
        viewBinding.seatedPassengersPanel.background = tint
        // newDrawable gives each panel its own drawable instance, since one drawable used as the
        // background of several views would have its bounds reset by each view's layout.
        viewBinding.wheelchairPassengersPanel.background = tint.constantState?.newDrawable()
        viewBinding.infantSeatPassengersPanel.background = tint.constantState?.newDrawable()
        viewBinding.toddlerSeatPassengersPanel.background = tint.constantState?.newDrawable()
    }

    fun update(reservation: DenormalizedResortOrderItem) {
        // The reservation's total goes in as the override, so when it is non-null only the seated
        // panel shows, with that total, and the seated and infant counts are not displayed.
        update(reservation.seatedPassengers, 0, reservation.infantSeatPassengers, 0, reservation.totalPassengerCount)
    }

    fun update(ride: UserOnDemandRide) {
        // Rides pass no override, so each panel is shown or hidden by its own count.
        update(ride.passengers, ride.wheelchairPassengers, ride.infantSeatPassengers, ride.toddlerSeatPassengers, null)
    }

    fun update(ride: UserOnDemandRideForGreeter) {
        update(ride.passengers, ride.wheelchairPassengers, ride.infantSeatPassengers, ride.toddlerSeatPassengers, null)
    }

    /**
     * A count of zero or less hides its panel, so (2, 0, 1, 0, null) shows seated "2" and
     * infant-seat "1" and hides the other two. Any non-null override, even 0, shows only the
     * seated panel with that number.
     */
    fun update(seatedPassengers: Int, wheelchairPassengers: Int, infantSeatPassengers: Int, toddlerSeatPassengers: Int, totalPassengersOverride: Int?) {
        // In the override branch only the seated panel's text and content description are set.
        if (totalPassengersOverride != null) {
            viewBinding.seatedPassengers.text = totalPassengersOverride.toString()
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            viewBinding.seatedPassengersPanel.contentDescription = resources.getQuantityString(R.plurals.seated_passengers, totalPassengersOverride, totalPassengersOverride)
            viewBinding.seatedPassengersPanel.visibility = View.VISIBLE
            viewBinding.wheelchairPassengersPanel.visibility = View.GONE
            viewBinding.infantSeatPassengersPanel.visibility = View.GONE
            viewBinding.toddlerSeatPassengersPanel.visibility = View.GONE
        } else {
            if (seatedPassengers > 0) {
                viewBinding.seatedPassengers.text = seatedPassengers.toString()
                viewBinding.seatedPassengersPanel.contentDescription = resources.getQuantityString(R.plurals.seated_passengers, seatedPassengers, seatedPassengers)
                viewBinding.seatedPassengersPanel.visibility = View.VISIBLE
            } else {
                // A hidden panel keeps its old text, which is rewritten before the panel becomes
                // visible again.
                viewBinding.seatedPassengersPanel.visibility = View.GONE
            }
            if (wheelchairPassengers > 0) {
                viewBinding.wheelchairPassengers.text = wheelchairPassengers.toString()
                viewBinding.wheelchairPassengersPanel.contentDescription = resources.getQuantityString(R.plurals.wheelchair_passengers, wheelchairPassengers, wheelchairPassengers)
                viewBinding.wheelchairPassengersPanel.visibility = View.VISIBLE
            } else {
                viewBinding.wheelchairPassengersPanel.visibility = View.GONE
            }
            if (infantSeatPassengers > 0) {
                viewBinding.infantSeatPassengers.text = infantSeatPassengers.toString()
                viewBinding.infantSeatPassengersPanel.contentDescription = resources.getQuantityString(R.plurals.infant_seat_passengers, infantSeatPassengers, infantSeatPassengers)
                viewBinding.infantSeatPassengersPanel.visibility = View.VISIBLE
            } else {
                viewBinding.infantSeatPassengersPanel.visibility = View.GONE
            }
            if (toddlerSeatPassengers > 0) {
                viewBinding.toddlerSeatPassengers.text = toddlerSeatPassengers.toString()
                viewBinding.toddlerSeatPassengersPanel.contentDescription = resources.getQuantityString(R.plurals.toddler_seat_passengers, toddlerSeatPassengers, toddlerSeatPassengers)
                viewBinding.toddlerSeatPassengersPanel.visibility = View.VISIBLE
            } else {
                viewBinding.toddlerSeatPassengersPanel.visibility = View.GONE
            }
        }
    }

    private lateinit var viewBinding: ViewPassengerSummaryBinding
}
