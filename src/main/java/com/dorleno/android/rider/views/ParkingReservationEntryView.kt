package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewParkingReservationEntryBinding
import com.dorleno.common.journal.ParkingReservationEntry
import com.dorleno.common.reservations.ReservationState

/**
 * A parking reservation in the journal: when it starts and its state. The reservation names the
 * lot by id only and carries no space type or vehicle, so those lines stay hidden.
 */
class ParkingReservationEntryView : FrameLayout {

    private lateinit var viewBinding: ViewParkingReservationEntryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewParkingReservationEntryBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.lot.text = "Parking reservation"
        viewBinding.spaceType.visibility = View.GONE
        viewBinding.vehicle.visibility = View.GONE
    }

    fun setup(entry: ParkingReservationEntry) {
        viewBinding.time.text = entry.localStartTime.formatNominal()
        viewBinding.state.text = when (entry.reservation.state) {
            ReservationState.REQUESTED -> "Requested"
            ReservationState.WAITLISTED -> "Waitlisted"
            ReservationState.CONFIRMED -> "Confirmed"
            ReservationState.CANCELED -> "Canceled"
            ReservationState.USED -> "Used"
            ReservationState.EXPIRED -> "Missed"
            ReservationState.SUSPENDED -> "Suspended"
            ReservationState.UNKNOWN -> "Unknown"
        }
    }
}
