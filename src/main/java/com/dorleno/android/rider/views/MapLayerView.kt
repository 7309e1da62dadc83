package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewMapLayerBinding

/**
 * One map layer in the layers dialog: a switch labelled with the layer's name. The dialog reads
 * the switch when the rider confirms, so toggling alone changes nothing.
 */
class MapLayerView : FrameLayout {

    private lateinit var viewBinding: ViewMapLayerBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewMapLayerBinding.inflate(LayoutInflater.from(context), this)
    }

    fun update(title: String, enabled: Boolean) {
        viewBinding.enabled.text = title
        viewBinding.enabled.isChecked = enabled
    }

    /** Whether the switch is on now, as the rider left it. */
    val layerEnabled: Boolean
        get() = viewBinding.enabled.isChecked
}
