package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorleno.android.rider.R
import com.dorleno.android.rider.databinding.ViewPassListItemBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.payments.BundledPass
import com.dorleno.common.utils.Colors
import java.util.Date
import java.util.TimeZone

/**
 * A row of the passes list. One row stands for a group of passes of one kind, e.g. "3 × Day
 * Pass": when they were bought, whether one is active now (with its activation and expiry), and
 * an arrow when the passes can be activated by tapping.
 */
class PassListItemView : FrameLayout {

    private lateinit var viewBinding: ViewPassListItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewPassListItemBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.reservedFor.visibility = View.GONE
    }

    /**
     * passes must not be empty. Dates are shown in timeZone. A pass is active from its activation
     * until it expires; the row shows the active pass that expires first.
     */
    fun update(passes: List<BundledPass>, timeZone: TimeZone) {
        val first = passes.first().pass
        viewBinding.title.text = if (passes.size == 1) first.description else "${passes.size} \u00d7 ${first.description}"
        viewBinding.detail.text = "Purchased " + Utils.formatDateTime(first.purchased, timeZone)

        val now = Date()
        val active = passes.map { it.pass }
            .filter { it.activated.isPresent && (it.expires.orNull()?.after(now) ?: true) }
            .minByOrNull { it.expires.orNull()?.time ?: Long.MAX_VALUE }
        val allExpired = passes.all { it.pass.expires.orNull()?.before(now) ?: false }

        if (active != null) {
            viewBinding.activated.text = "Activated " + Utils.formatDateTime(active.activated.get(), timeZone)
            viewBinding.activated.visibility = View.VISIBLE
            val expires = active.expires.orNull()
            if (expires != null) {
                viewBinding.expires.text = "Expires " + Utils.formatDateTime(expires, timeZone)
                viewBinding.expires.visibility = View.VISIBLE
            } else {
                viewBinding.expires.visibility = View.GONE
            }
            viewBinding.state.text = "Active"
            viewBinding.state.updateColors(
                ContextCompat.getColor(context, R.color.go_green),
                ContextCompat.getColor(context, android.R.color.white)
            )
        } else {
            viewBinding.activated.visibility = View.GONE
            viewBinding.expires.visibility = View.GONE
            viewBinding.state.text = if (allExpired) "Expired" else "Not activated"
            viewBinding.state.updateColors(
                Colors.getColor(context, R.attr.colorSurfaceContainerHighest),
                Colors.getColor(context, R.attr.colorOnSurface)
            )
        }

        // The adapter makes a row tappable by its first pass; the arrow says so.
        viewBinding.arrrow.visibility = if (first.isManuallyActivatable) View.VISIBLE else View.GONE
    }
}
