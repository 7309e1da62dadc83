package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewValetTicketEntryBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.journal.ValetTicketEntry

/**
 * A valet ticket in the journal: its state and from when (to when, once it ended).
 */
class ValetTicketEntryView : FrameLayout {

    private lateinit var viewBinding: ViewValetTicketEntryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewValetTicketEntryBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.name.text = "Valet parking"
    }

    fun setup(entry: ValetTicketEntry) {
        viewBinding.status.text = Utils.formatValetTicketState(entry.details.state)
        val end = entry.localEndTime
        viewBinding.time.text = if (end != null) {
            entry.localStartTime.formatNominal() + " \u2013 " + end.formatNominal()
        } else {
            entry.localStartTime.formatNominal()
        }
    }
}
