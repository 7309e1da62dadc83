package com.dorleno.android.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.dorleno.common.utils.Colors

/** Adds a strikethrough span to the entire contents of the [SpannableString]. */
fun SpannableString.strikethrough() {
    // Inclusive-exclusive: text inserted at the start takes the span, text appended at the end
    // does not.
    setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/** Sets foreground color span to the entire length of the [SpannableString]. */
fun SpannableString.setColor(@ColorInt color: Int) {
    setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/** Sets foreground color span from a theme attribute to the entire length of the [SpannableString]. */
fun SpannableString.setColorAttr(context: Context, @AttrRes res: Int) {
    // The color is resolved once from the theme of context; later theme changes do not update the
    // span.
    setSpan(ForegroundColorSpan(Colors.getColor(context, res)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
