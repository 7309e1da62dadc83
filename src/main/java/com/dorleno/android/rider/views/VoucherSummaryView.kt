package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.common.base.Optional
import com.dorleno.android.rider.databinding.ViewVoucherSummaryBinding
import com.dorleno.common.utils.LocalDate

/**
 * One voucher: the reason it is for, and whichever of its use date, remaining count and
 * provider code are known. The request screen shows a voucher about to be used (no date yet, with
 * the count left in the period); the vouchers screen shows the last one redeemed (its date and
 * code).
 */
class VoucherSummaryView : FrameLayout {

    private lateinit var viewBinding: ViewVoucherSummaryBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout has a root of its own, so it is attached to this frame explicitly.
        viewBinding = ViewVoucherSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each optional line is hidden when its value is absent, so a reused view keeps nothing from
     * an earlier voucher.
     */
    fun update(
        usedAt: Optional<LocalDate>,
        reasonName: String,
        remaining: Optional<Int>,
        provider: Optional<String>,
        code: Optional<String>,
    ) {
        viewBinding.reasonLabel.text = reasonName

        if (usedAt.isPresent) {
            viewBinding.dateLabel.text = "Used " + usedAt.get().formatMedium()
            viewBinding.dateLabel.visibility = View.VISIBLE
        } else {
            viewBinding.dateLabel.visibility = View.GONE
        }

        if (remaining.isPresent) {
            val count = remaining.get()
            viewBinding.remainingLabel.text =
                if (count == 1) "1 voucher remaining" else "$count vouchers remaining"
            viewBinding.remainingLabel.visibility = View.VISIBLE
        } else {
            viewBinding.remainingLabel.visibility = View.GONE
        }

        // "Lyft code: 7QX2", or the code or the provider alone when only one is known.
        val codeText = when {
            provider.isPresent && code.isPresent -> provider.get() + " code: " + code.get()
            code.isPresent -> "Code: " + code.get()
            provider.isPresent -> provider.get()
            else -> null
        }
        if (codeText != null) {
            viewBinding.codeLabel.text = codeText
            viewBinding.codeLabel.visibility = View.VISIBLE
        } else {
            viewBinding.codeLabel.visibility = View.GONE
        }
    }
}
