@file:JvmName("ViewExtKt")

package com.dorleno.android.views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/*
 * Window-inset helpers for edge-to-edge screens. Each one installs a listener that sets the view's
 * padding (or, for floating buttons, its margins) from the safe area: the system bars and display
 * cutout. Every helper exists as an extension (`view.applyCellInsets()`) and as a plain function
 * (`applyCellInsets(view)`); Java calls `ViewExtKt.applyCellInsets(view)`.
 */

private const val STANDARD_DP = 16

private val SAFE_AREA = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()

private fun View.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Sets the listener, giving it the padding the view had before any insets, and asks for insets
 * now or, for a view not yet attached, once it is.
 */
private fun View.onApplyInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets -> block(view, windowInsets, initialPadding) }
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                view.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(view)
            }

            override fun onViewDetachedFromWindow(view: View) {
            }
        })
    }
}

/**
 * Pads left and right by the safe area plus [horizontalDp], top by [topDp] and bottom by
 * [bottomDp] (or as laid out when null), and passes on the insets without the left and right it
 * used.
 */
private fun View.applyHorizontalCellInsets(horizontalDp: Int, topDp: Int?, bottomDp: Int?) {
    onApplyInsets { view, windowInsets, initial ->
        val insets = windowInsets.getInsets(SAFE_AREA)
        view.setPadding(
            insets.left + view.dp(horizontalDp),
            topDp?.let { view.dp(it) } ?: initial.top,
            insets.right + view.dp(horizontalDp),
            bottomDp?.let { view.dp(it) } ?: initial.bottom
        )
        windowInsets.inset(insets.left, 0, insets.right, 0)
    }
}

/** A list cell: 16 dp inside the safe area left and right, 12 dp top and bottom. */
fun View.applyCellInsets() = applyHorizontalCellInsets(STANDARD_DP, 12, 12)

@JvmName("applyCellInsetsTo")
fun applyCellInsets(view: View) = view.applyCellInsets()

/** A list cell whose own layout pads it: only the safe area left and right. */
fun View.applyCellInsetsNoPadding() = applyHorizontalCellInsets(0, null, null)

@JvmName("applyCellInsetsNoPaddingTo")
fun applyCellInsetsNoPadding(view: View) = view.applyCellInsetsNoPadding()

/** The heading over a group of cells: aligned with the cells, 16 dp above, 4 dp below. */
fun View.applyOverlineCellInsets() = applyHorizontalCellInsets(STANDARD_DP, 16, 4)

@JvmName("applyOverlineCellInsetsTo")
fun applyOverlineCellInsets(view: View) = view.applyOverlineCellInsets()

/** A short list cell: 16 dp inside the safe area left and right, 6 dp top and bottom. */
fun View.applySquatCellInsets() = applyHorizontalCellInsets(STANDARD_DP, 6, 6)

@JvmName("applySquatCellInsetsTo")
fun applySquatCellInsets(view: View) = view.applySquatCellInsets()

/** The app bar at the top of the screen: its padding grows by the status bar and the sides. */
fun View.applyAppBarInsets() {
    onApplyInsets { view, windowInsets, initial ->
        val insets = windowInsets.getInsets(SAFE_AREA)
        view.setPadding(initial.left + insets.left, initial.top + insets.top, initial.right + insets.right, initial.bottom)
        windowInsets.inset(insets.left, insets.top, insets.right, 0)
    }
}

/** Takes the result of findViewById as it is; the view must be there. */
@JvmName("applyAppBarInsetsTo")
fun applyAppBarInsets(view: View?) = requireNotNull(view) { "no app bar to pad" }.applyAppBarInsets()

/** A card at the bottom of the screen: its padding grows by the navigation bar and the sides. */
fun View.applyBottomCardInsets() {
    onApplyInsets { view, windowInsets, initial ->
        val insets = windowInsets.getInsets(SAFE_AREA)
        view.setPadding(initial.left + insets.left, initial.top, initial.right + insets.right, initial.bottom + insets.bottom)
        windowInsets.inset(insets.left, 0, insets.right, insets.bottom)
    }
}

@JvmName("applyBottomCardInsetsTo")
fun applyBottomCardInsets(view: View) = view.applyBottomCardInsets()

/**
 * Pads the scrolling content of a bottom sheet by the sides and the navigation bar plus [extraDp]
 * on the left, right and bottom; the top stays as laid out.
 */
private fun View.applyBottomSheetInsets(extraDp: Int) {
    onApplyInsets { view, windowInsets, initial ->
        val insets = windowInsets.getInsets(SAFE_AREA)
        val extra = view.dp(extraDp)
        view.setPadding(insets.left + extra, initial.top, insets.right + extra, insets.bottom + extra)
        windowInsets.inset(insets.left, 0, insets.right, insets.bottom)
    }
}

/** The scrolling content of a bottom sheet: 16 dp inside the safe area left, right and bottom. */
fun View.applyBottomSheetContentInsets() = applyBottomSheetInsets(STANDARD_DP)

@JvmName("applyBottomSheetContentInsetsTo")
fun applyBottomSheetContentInsets(view: View) = view.applyBottomSheetContentInsets()

/** The scrolling content of a bottom sheet whose own layout pads it: only the safe area. */
fun View.applyBottomSheetContentInsetsNoPadding() = applyBottomSheetInsets(0)

@JvmName("applyBottomSheetContentInsetsNoPaddingTo")
fun applyBottomSheetContentInsetsNoPadding(view: View) = view.applyBottomSheetContentInsetsNoPadding()

/** The part of a bottom sheet shown while collapsed: its padding grows by the sides. */
fun View.applyPeekInsets() {
    onApplyInsets { view, windowInsets, initial ->
        val insets = windowInsets.getInsets(SAFE_AREA)
        view.setPadding(initial.left + insets.left, initial.top, initial.right + insets.right, initial.bottom)
        windowInsets.inset(insets.left, 0, insets.right, 0)
    }
}

@JvmName("applyPeekInsetsTo")
fun applyPeekInsets(view: View) = view.applyPeekInsets()

/**
 * The content of a scroll view: its padding grows by the sides and the navigation bar, and with
 * [includeIme] by the on-screen keyboard too, so the last field can scroll above it.
 */
fun View.applyScrollContentInsets(includeIme: Boolean) {
    onApplyInsets { view, windowInsets, initial ->
        val insets = windowInsets.getInsets(SAFE_AREA)
        val bottom = if (includeIme) {
            maxOf(insets.bottom, windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
        } else {
            insets.bottom
        }
        view.setPadding(initial.left + insets.left, initial.top, initial.right + insets.right, initial.bottom + bottom)
        windowInsets.inset(insets.left, 0, insets.right, bottom)
    }
}

@JvmName("applyScrollContentInsetsTo")
fun applyScrollContentInsets(view: View, includeIme: Boolean) = view.applyScrollContentInsets(includeIme)

/**
 * Floating buttons over a map: their margins grow by the sides, by the status bar when [top] and
 * by the navigation bar when [bottom] (false where a sheet or card already covers that edge).
 */
fun View.applyFloatingActionButtonInsets(top: Boolean, bottom: Boolean) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val initialMargins = if (params == null) Rect() else Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(SAFE_AREA)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin = initialMargins.left + insets.left
            it.topMargin = initialMargins.top + if (top) insets.top else 0
            it.rightMargin = initialMargins.right + insets.right
            it.bottomMargin = initialMargins.bottom + if (bottom) insets.bottom else 0
            view.layoutParams = it
        }
        windowInsets
    }
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    }
}

@JvmName("applyFloatingActionButtonInsetsTo")
fun applyFloatingActionButtonInsets(view: View, top: Boolean, bottom: Boolean) =
    view.applyFloatingActionButtonInsets(top, bottom)
