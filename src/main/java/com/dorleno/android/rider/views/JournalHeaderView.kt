package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewJournalHeaderBinding
import com.dorleno.common.utils.LocalDate

/**
 * The date heading above a day's entries in the journal.
 */
class JournalHeaderView : FrameLayout {

    private lateinit var viewBinding: ViewJournalHeaderBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewJournalHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun update(date: LocalDate) {
        viewBinding.date.text = date.formatMedium()
    }
}
