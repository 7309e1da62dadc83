/*
 * Shows one bundled announcement alert as three text fields (title, formatted time and body)
 * inflated into this FrameLayout. Both constructors inflate the binding, so update() can be called
 * on any instance once it exists.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewAnnouncementAlertBinding
import com.dorleno.android.utils.Utils
import com.dorleno.common.models.AnnouncementAlert
import java.util.TimeZone

/**
 * An announcement in the alerts list: title, when it was posted (in the device's zone) and the
 * message.
 */
class AnnouncementAlertView : FrameLayout {

    private lateinit var viewBinding: ViewAnnouncementAlertBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewAnnouncementAlertBinding.inflate(LayoutInflater.from(context), this)
    }

    fun update(bundledAlert: AnnouncementAlert.BundledAnnouncementAlert) {
        val alert = bundledAlert.alert
        viewBinding.title.text = alert.title
        // The default zone is read on each update, so a zone change on the device shows only after
        // the next update() call.
        viewBinding.time.text = Utils.formatDateTime(alert.time, TimeZone.getDefault())
        viewBinding.body.text = alert.body
    }
}
