/*
 * Renders one region's name in a row inflated into this FrameLayout. Both constructors inflate the
 * binding, so update works on an instance built either way.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorleno.android.rider.databinding.ViewRegionListItemBinding
import com.dorleno.common.models.Region

/**
 * A row of the region picker: the region's name.
 */
class RegionListItemView : FrameLayout {

    private lateinit var viewBinding: ViewRegionListItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        viewBinding = ViewRegionListItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Overwrites the previous text, so a reused row shows only the latest region.
     */
    fun update(region: Region) {
        viewBinding.name.text = region.name
    }
}
