package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewVanpoolEntryBinding
import com.dorleno.common.journal.JournalEntry

/**
 * A vanpool trip in the journal: its day and start time. A journal entry has no end time, so the
 * arrow and end time stay hidden, as does the steps row.
 */
class VanpoolEntryView : FrameLayout {

    private lateinit var viewBinding: ViewVanpoolEntryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewVanpoolEntryBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.timeArrow.visibility = View.GONE
        viewBinding.toTime.visibility = View.GONE
        viewBinding.legs.visibility = View.GONE
    }

    fun setup(entry: JournalEntry) {
        viewBinding.date.text = entry.localDay.formatMedium()
        viewBinding.fromTime.text = entry.localStartTime.formatNominal()
    }
}
