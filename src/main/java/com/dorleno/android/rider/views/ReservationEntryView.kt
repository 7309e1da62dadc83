package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewReservationEntryBinding
import com.dorleno.common.journal.ReservationEntry
import com.dorleno.common.reservations.ReservationState

/**
 * A reservation in the journal: when the ride leaves and the reservation's state, with a chip to
 * extend a reservation still to come or to reserve a past one again.
 */
class ReservationEntryView : FrameLayout {

    interface Presenter {
        fun onReserveAgain(view: ReservationEntryView)
        fun onExtend(view: ReservationEntryView)
    }

    private var entryPresenter: Presenter? = null

    private lateinit var viewBinding: ViewReservationEntryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewReservationEntryBinding.inflate(LayoutInflater.from(context), this)
        // The entry names the ride and stop by id only.
        viewBinding.stop.visibility = View.GONE
        viewBinding.legs.visibility = View.GONE
        viewBinding.reserveAgain.text = "Reserve Again"
        viewBinding.extend.text = "Extend"
        viewBinding.reserveAgain.setOnClickListener {
            entryPresenter?.onReserveAgain(this)
        }
        viewBinding.extend.setOnClickListener {
            entryPresenter?.onExtend(this)
        }
    }

    fun setPresenter(presenter: Presenter) {
        entryPresenter = presenter
    }

    /**
     * A reservation that still stands (requested, waitlisted or confirmed) can be extended; one
     * that is over (used, canceled or missed) can be made again. Others offer neither.
     */
    fun setup(entry: ReservationEntry) {
        viewBinding.time.text = entry.localStartTime.formatNominal()
        viewBinding.reservationSummaryLine.update(entry)

        val state = entry.details.reservationState
        val standing = state == ReservationState.REQUESTED || state == ReservationState.WAITLISTED ||
            state == ReservationState.CONFIRMED
        val over = state == ReservationState.USED || state == ReservationState.CANCELED ||
            state == ReservationState.EXPIRED
        viewBinding.extend.visibility = if (standing) View.VISIBLE else View.GONE
        viewBinding.reserveAgain.visibility = if (over) View.VISIBLE else View.GONE
    }
}
