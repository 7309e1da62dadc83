/*
 * Renders one ticket as a list row: its description and its expiry time in the device's default
 * zone. Both constructors inflate the binding, so update works on any instance and rewrites both
 * texts each call.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewTicketListItemBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.payments.Ticket
import java.util.Date
import java.util.TimeZone

/**
 * A ticket in the tickets list: what it is for and when it expires (or expired), in the device's
 * zone.
 */
class TicketListItemView : FrameLayout {

    private lateinit var viewBinding: ViewTicketListItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewTicketListItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun update(ticket: Ticket) {
        viewBinding.description.text = ticket.description
        val expires = Utils.formatDateTime(ticket.expires, TimeZone.getDefault())
        // The label is fixed when update runs; a ticket expiring later reads "Expires" until
        // update is called again.
        viewBinding.expiration.text = if (ticket.expires.before(Date())) "Expired $expires" else "Expires $expires"
    }
}
