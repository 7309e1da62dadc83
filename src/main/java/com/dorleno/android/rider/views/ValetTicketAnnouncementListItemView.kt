/*
 * Fills one announcement list row with its trimmed title, creation time and trimmed message. Each
 * constructor calls init, which inflates the layout once. update then sets the fields, records the
 * first and last flags, and hides the message when it is empty after trimming.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewValetTicketAnnouncementListItemBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.valet.ValetTicketAnnouncement
import java.util.TimeZone

class ValetTicketAnnouncementListItemView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private lateinit var viewBinding: ViewValetTicketAnnouncementListItemBinding
    private var first = false
    private var last = false

    private fun init() {
        viewBinding = ViewValetTicketAnnouncementListItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun update(announcement: ValetTicketAnnouncement, timeZone: TimeZone, first: Boolean, last: Boolean) {
        this.first = first
        this.last = last

        viewBinding.title.setText(announcement.title.trim())
        // The time is formatted in the time zone the caller passes in, not the device default.
        viewBinding.time.setText(Utils.formatDateTime(announcement.createdAt, timeZone))
        viewBinding.message.setText(announcement.message.trim())
        // The check reads the text already set, so a message of only spaces trims to empty and is
        // hidden.
        viewBinding.message.visibility = if (viewBinding.message.text.isNotEmpty()) VISIBLE else GONE

        // Requests a redraw once all fields are set.
        invalidate()
    }

}
