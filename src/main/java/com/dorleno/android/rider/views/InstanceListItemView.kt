/*
 * Shows one list row whose layout it inflates into itself, then fills in a display name when
 * update is called.
 */
package com.dorleno.android.rider.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.dorleno.android.rider.databinding.ViewInstanceListItemBinding
import com.dorleno.common.models.Instance

class InstanceListItemView : FrameLayout {
    protected lateinit var viewBinding: ViewInstanceListItemBinding

    /**
     * Both constructors inflate the same layout, so the view works when created from code and from
     * XML.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as the parent attaches the inflated layout directly under this FrameLayout.
        viewBinding = ViewInstanceListItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun update(instance: Instance, displayName: String) {
        viewBinding.name.text = displayName
    }
}
