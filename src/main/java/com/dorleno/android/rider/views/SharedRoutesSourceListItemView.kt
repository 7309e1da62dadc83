package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewSharedRoutesSourceListItemBinding
import com.dorleno.common.shared.SharedSource

/**
 * A row of the route sources settings: a switch named after the source that turns its routes on
 * or off in the routes list.
 */
class SharedRoutesSourceListItemView : FrameLayout {

    interface Presenter {
        fun onEnabledChanged(enabled: Boolean)
    }

    /** Told when the rider flips the switch; not when update sets it. */
    var presenter: Presenter? = null

    private lateinit var viewBinding: ViewSharedRoutesSourceListItemBinding

    /** Set while update changes the switch, so the change is not reported back as the rider's. */
    private var updating = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewSharedRoutesSourceListItemBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.enabled.setOnCheckedChangeListener { _, isChecked ->
            if (!updating) {
                presenter?.onEnabledChanged(isChecked)
            }
        }
    }

    /** The app's own service, under the instance's name. */
    fun update(name: String, enabled: Boolean) {
        show(name, enabled)
    }

    /** A GTFS source, under its provider's name. */
    fun update(source: SharedSource, enabled: Boolean) {
        show(source.providerName, enabled)
    }

    private fun show(name: String, enabled: Boolean) {
        updating = true
        viewBinding.enabled.text = name
        viewBinding.enabled.isChecked = enabled
        updating = false
    }
}
