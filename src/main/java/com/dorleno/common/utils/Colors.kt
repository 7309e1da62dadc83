package com.dorleno.common.utils

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

object Colors {
    /**
     * Resolves a colour attribute of context's theme, e.g. R.attr.colorError. A colour state list
     * gives its default colour; an attribute the theme does not set gives 0 (transparent).
     */
    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @AttrRes attr: Int): Int {
        val attrs = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return attrs.getColor(0, 0)
        } finally {
            attrs.recycle()
        }
    }
}
