package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewMapLayersDialogBinding

/**
 * The content of the map's layers dialog: a list of layer toggles, and a bike systems section
 * below it that screens without bike data hide.
 */
class MapLayersDialogView : FrameLayout {

    private lateinit var viewBinding: ViewMapLayersDialogBinding

    // The context may be typed nullable, since screens pass a fragment's getContext() straight
    // in; as for any view, a null context fails here.
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewMapLayersDialogBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Appends a toggle to the layers list, below those added before it.
     */
    fun addLayer(layerView: MapLayerView) {
        viewBinding.layers.addView(layerView)
    }

    fun setBikeSystemsVisible(visible: Boolean) {
        viewBinding.bikePanel.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
