/*
 * Renders one row of a valet ticket's event history. Either constructor calls init, which inflates
 * the row layout into this frame and keeps its binding. update then writes the summary label from
 * the event type and the time label from the event's timestamp in the given zone. The binding is
 * the only state, so calling update again on a reused row overwrites both labels.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewValetTicketEventListItemBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.valet.ValetTicketEvent
import com.dorleno.common.valet.ValetTicketEventType
import java.util.TimeZone

/**
 * One event in a valet ticket's history: what happened and when, in the region's time zone.
 */
class ValetTicketEventListItemView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private lateinit var viewBinding: ViewValetTicketEventListItemBinding

    private fun init() {
        // The two-argument inflate attaches the layout under this frame; both constructors run
        // this before any update can touch the labels.
        viewBinding = ViewValetTicketEventListItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * first and last give the row's place in the list; every row is drawn alike, so they change
     * nothing here.
     */
    fun update(event: ValetTicketEvent, timeZone: TimeZone, first: Boolean, last: Boolean) {
        viewBinding.summary.text = summary(event.eventType)
        // The same instant shows a different clock time for each zone passed in, so the caller
        // picks the zone the times are read in.
        viewBinding.time.text = Utils.formatDateTime(event.occurredAt, timeZone)
    }

    /**
     * Gives every event type a fixed English label; the when has no else branch, so a new event
     * type will not compile until it gets a label here. UNKNOWN falls back to the generic
     * "Update".
     */
    private fun summary(type: ValetTicketEventType): String = when (type) {
        ValetTicketEventType.RECEIVED -> "Vehicle received"
        ValetTicketEventType.PARKED -> "Vehicle parked"
        ValetTicketEventType.REQUESTED -> "Vehicle requested"
        ValetTicketEventType.PULLING -> "Vehicle being brought around"
        ValetTicketEventType.READY -> "Vehicle ready"
        ValetTicketEventType.DELIVERED -> "Vehicle delivered"
        ValetTicketEventType.LEFT_BEHIND -> "Vehicle left behind"
        ValetTicketEventType.UPDATED -> "Ticket updated"
        ValetTicketEventType.EV_CHARGING_STARTED -> "Charging started"
        ValetTicketEventType.EV_CHARGING_STOPPED -> "Charging stopped"
        ValetTicketEventType.FEEDBACK_PROMPTED -> "Feedback requested"
        ValetTicketEventType.UNKNOWN -> "Update"
    }
}
