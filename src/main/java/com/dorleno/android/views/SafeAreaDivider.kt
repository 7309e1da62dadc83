/*
 * Keeps a divider's left margin equal to the left system-bar and cutout inset plus 16dp.
 */
package com.dorleno.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.divider.MaterialDivider

/**
 * A divider whose left margin follows the left safe area inset (system bars and display cutout)
 * plus 16dp.
 */
class SafeAreaDivider : MaterialDivider {

    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private var itemInsets: WindowInsetsCompat? = null

    private fun init() {
        // Converts 16dp to pixels with rounding, so at density 2.0 the value 32.5 truncates to 32.
        val decoratorSpacing = (16 * resources.displayMetrics.density + 0.5f).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            updateLayoutParams<ViewGroup.MarginLayoutParams> { leftMargin = insets.left + decoratorSpacing }
            // The listener returns these insets, with the left side reduced by the amount applied
            // as margin.
            windowInsets.inset(insets.left, 0, 0, 0)
        }
    }
}
