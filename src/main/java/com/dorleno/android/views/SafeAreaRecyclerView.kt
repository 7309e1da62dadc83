package com.dorleno.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * A recycler view which pads its bottom for the window insets and passes the remaining insets on to
 * its items.  A {@link MaterialDividerItemDecoration} may be specified which provides the divider
 * lines between each of the items; its start inset can follow the left safe area inset.
 */
class SafeAreaRecyclerView : RecyclerView {

    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    var itemDecoration: MaterialDividerItemDecoration? = null
        set(value) {
            // Replacing the decoration removes the previous one first, so at most one is attached.
            // Setting null removes it.
            field?.let{ removeItemDecoration(it) }
            value?.let { addItemDecoration(it) }
            field = value
        }

    var insetBottom: Boolean = true

    var insetItemDecoration: Boolean = false

    private var itemInsets: WindowInsetsCompat? = null

    private fun init() {
        val recyclerView = this
        val decoratorSpacing = (16 * resources.displayMetrics.density + 0.5f).toInt()
        layoutManager = LinearLayoutManager(context)
        itemDecoration = MaterialDividerItemDecoration(context, RecyclerView.VERTICAL)
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime())
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                if (recyclerView.insetBottom) { insets.bottom } else { 0 }
            )
            recyclerView.itemDecoration?.let {
                // When insetItemDecoration is false, the divider's start inset is left unchanged.
                if (recyclerView.insetItemDecoration) {
                    it.setDividerInsetStart(insets.left + decoratorSpacing)
                }
            }
            // The bottom inset is removed because the padding handles it. The result is kept so
            // that items attached later receive the same insets.
            recyclerView.itemInsets = windowInsets.inset(0, 0, 0, insets.bottom)
            // Pass the remaining insets on to all current children
            for (i in 0 until childCount) {
                getChildAt(i).run { ViewCompat.dispatchApplyWindowInsets(this, recyclerView.itemInsets!!) }
            }
            recyclerView.itemInsets!!
        }
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {
                // Recycled and newly bound items attach after the inset pass, so they need the
                // stored insets here. Items attached before the first pass receive nothing.
                itemInsets?.let { ViewCompat.dispatchApplyWindowInsets(view, it) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
        // Without this, items would be clipped at the bottom padding instead of scrolling behind
        // the system bars.
        clipToPadding = false
    }
}
