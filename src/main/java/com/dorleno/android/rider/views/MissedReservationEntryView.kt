package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewMissedReservationEntryBinding
import com.dorleno.android.rider.models.MissedReservationEntry

/**
 * The journal's notice of a missed reservation (the list draws it on an orange background): which
 * ride was missed, and that tapping explains what follows.
 */
class MissedReservationEntryView : FrameLayout {

    private lateinit var viewBinding: ViewMissedReservationEntryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewMissedReservationEntryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setup(entry: MissedReservationEntry) {
        val reservation = entry.entry
        viewBinding.summary.text = "You missed your reservation for the " +
            reservation.localStartTime.formatNominal() + " ride on " + reservation.localDay.formatMedium() +
            ". Tap for details."
    }
}
