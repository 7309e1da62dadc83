package com.dorleno.android.rider

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

/**
 * Tells accessibility services the list is a one-column collection of routeCount routes, so its
 * header rows are not counted.
 */
class RoutesListAccessibilityDelegate(
    private val routeCount: Int,
    recyclerView: RecyclerView,
) : RecyclerViewAccessibilityDelegate(recyclerView) {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setCollectionInfo(
            AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(routeCount, 1, false)
        )
    }
}
