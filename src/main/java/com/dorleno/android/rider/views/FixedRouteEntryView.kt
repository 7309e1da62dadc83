package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewFixedRouteEntryBinding
import com.dorleno.common.journal.FixedRouteEntry

/**
 * A fixed-route ride in the journal: when it left and, for a reserved ride, its reservation with
 * a chip to reserve the same ride again. The entry names the ride by id only, so the stop,
 * boarding, cost and route lines stay hidden.
 */
class FixedRouteEntryView : FrameLayout {

    interface Presenter {
        fun onReserveAgain(view: FixedRouteEntryView)
    }

    private var entryPresenter: Presenter? = null

    private lateinit var viewBinding: ViewFixedRouteEntryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewFixedRouteEntryBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.stop.visibility = View.GONE
        viewBinding.boardedPanel.visibility = View.GONE
        viewBinding.cost.visibility = View.GONE
        viewBinding.legs.visibility = View.GONE
        viewBinding.reserveAgain.text = "Reserve Again"
        viewBinding.reserveAgain.setOnClickListener {
            entryPresenter?.onReserveAgain(this)
        }
    }

    fun setPresenter(presenter: Presenter) {
        entryPresenter = presenter
    }

    fun setup(entry: FixedRouteEntry) {
        viewBinding.time.text = entry.localStartTime.formatNominal()
        val reservationDetails = entry.details.reservationDetails.orNull()
        if (reservationDetails != null) {
            viewBinding.reservationSummaryLine.update(reservationDetails, false)
            viewBinding.reservationSummaryLine.visibility = View.VISIBLE
            viewBinding.reserveAgain.visibility = View.VISIBLE
        } else {
            viewBinding.reservationSummaryLine.visibility = View.GONE
            viewBinding.reserveAgain.visibility = View.GONE
        }
    }
}
