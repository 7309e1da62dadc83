package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewAnyAlertBinding
import com.dorleno.common.models.BundledAlert
import com.dorleno.common.models.Region
import com.dorleno.common.models.Route
import java.util.UUID

/**
 * An alert about a route or a region in the alerts list, as one text: what it is about, its
 * title and its message, e.g. "10 Downtown: Detour\nMain St is closed...".
 */
class AnyAlertView : FrameLayout {

    private lateinit var viewBinding: ViewAnyAlertBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewAnyAlertBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The subject is named from the maps when it is an id (routes are looked up first), or from
     * itself when it is a route or region. An unknown subject leaves the title alone.
     */
    fun update(bundledAlert: BundledAlert<*>, routeMap: Map<UUID, Route>, regionMap: Map<UUID, Region>) {
        val subject = when (val s = bundledAlert.subject) {
            is UUID -> routeMap[s]?.displayName ?: regionMap[s]?.name
            is Route -> s.displayName
            is Region -> s.name
            else -> null
        }
        val text = StringBuilder()
        if (subject != null) {
            text.append(subject).append(": ")
        }
        text.append(bundledAlert.alert.title)
        if (bundledAlert.alert.body.isNotBlank()) {
            text.append('\n').append(bundledAlert.alert.body)
        }
        viewBinding.alertText.text = text
    }
}
