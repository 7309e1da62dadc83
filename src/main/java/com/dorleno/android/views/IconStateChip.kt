/*
 * A pill-shaped chip that shows one tinted icon inside a padded frame. Both constructors run init,
 * which builds the rounded background, adds the fixed-size icon child and applies theme-derived
 * default tints. setImageResource and updateColors only change pieces created there, so they rely
 * on init having run.
 */
package com.dorleno.android.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dorleno.android.R
import com.dorleno.common.utils.Colors

class IconStateChip : FrameLayout {

    private lateinit var icon: AppCompatImageView

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        val density = resources.displayMetrics.density
        // These are dp-to-pixel conversions rounded to nearest; at density 3 they give 12, 36 and
        // 54 pixels.
        val verticalPadding = (4 * density + 0.5f).toInt()
        val horizontalPadding = (12 * density + 0.5f).toInt()
        val iconSize = (18 * density + 0.5f).toInt()
        background =
            MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setAllCornerSizes { bounds -> (bounds.height() / 2).toFloat() }
                    .build(),
            )
        background.setTint(Colors.getColor(context, R.attr.colorSurfaceContainerHighest))
        icon = AppCompatImageView(context)
        addView(icon)
        // The icon has layout params only after addView supplies the frame's defaults, so this
        // must follow addView; assigning them back requests a new layout.
        val layoutParams = icon.layoutParams
        layoutParams.width = iconSize
        layoutParams.height = iconSize
        icon.layoutParams = layoutParams
        icon.imageTintList = ColorStateList.valueOf(Colors.getColor(context, R.attr.colorOnSurface))
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        icon.setImageResource(resId)
    }

    fun updateColors(
        @ColorInt background: Int,
        @ColorInt foreground: Int,
    ) {
        // this is needed here because the background parameter shadows the view's background
        // property.
        this.background.setTint(background)
        icon.imageTintList = ColorStateList.valueOf(foreground)
    }
}
