package com.dorleno.android.rider

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Gives a route row its place in the routes collection: row item.index of the count that
 * RoutesListAccessibilityDelegate reports, in the one column.
 */
class ItemAccessibilityDelegate(
    private val item: SharedRoutesActivity.SharedRouteListItem,
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.collectionItemInfo =
            AccessibilityNodeInfo.CollectionItemInfo.obtain(item.index, 1, 0, 1, false)
    }
}
