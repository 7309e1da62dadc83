/*
 * Lets the user order and switch on or off the route sources for the current region: one internal
 * source plus each shared source the service offers. On start or refresh it loads the offered
 * sources and the stored settings together, merges them into the in-memory `sources` list, and
 * shows that list in a RecyclerView. Long-press drags reorder the list and each row's toggle
 * replaces one item. Both edit `sources` in place, notify the adapter and write the region's whole
 * list back through saveSettings. The `loading` flag and `sources` together decide which of the
 * loading, list and empty views are visible.
 */
package com.dorleno.android.rider

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import com.dorleno.android.rider.databinding.ActivitySharedRoutesSettingsBinding
import com.dorleno.android.rider.models.SharedRoutesSettings
import com.dorleno.android.rider.models.SharedRoutesSourceSettings
import com.dorleno.android.rider.views.SharedRoutesSourceListItemView
import com.dorleno.android.utils.RxFunctions
import com.dorleno.android.views.applyCellInsetsNoPadding
import com.dorleno.common.shared.SharedSource
import com.dorleno.common.utils.Tuple2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import timber.log.Timber

class SharedRoutesSettingsActivity : BaseActivity() {
    /**
     * Display-side form of a stored setting. Internal carries the instance's display name and
     * Shared carries the full source, so rows can show them. The common `enabled` lets a toggle
     * copy either kind.
     */
    private sealed class SourceSettings {
        abstract val enabled: Boolean

        data class Internal(val name: String, override val enabled: Boolean) : SourceSettings()
        data class Shared(val source: SharedSource, override val enabled: Boolean) : SourceSettings()
    }

    private lateinit var viewBinding: ActivitySharedRoutesSettingsBinding

    /**
     * True from the start of refresh until the combined load emits or fails; render checks it
     * before looking at `sources`.
     */
    private var loading = false

    /**
     * Null until the first successful load. The drag callback, the row presenters, saveSettings
     * and the adapter all work on this same list.
     */
    private var sources: MutableList<SourceSettings>? = null

    /**
     * Starts out disposed, so the dispose calls in refresh and onStop do nothing before the first
     * load.
     */
    private var refreshSubscription: Disposable = Disposable.disposed()

    override fun getMenuResId() = R.menu.shared_routes_settings

    override fun usesTranslucentToolbar() = false

    override fun getDrawerMenuItemId() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "Service Settings"

        viewBinding = ActivitySharedRoutesSettingsBinding.inflate(
            layoutInflater,
            findViewById(R.id.content_frame),
            true,
        )

        viewBinding.list.layoutManager = LinearLayoutManager(this)
        viewBinding.list.adapter = AdapterImpl()
        viewBinding.list.addItemDecoration(
            MaterialDividerItemDecoration(
                this,
                MaterialDividerItemDecoration.VERTICAL,
            )
        )

        // Allows vertical dragging only; the swipe flags are 0, so onSwiped is never reached.
        val dragCallback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition

                // Adjacent swaps move the item to toPosition and shift the ones between by one
                // slot, as notifyItemMoved expects. For example, moving 1 to 3 in [A,B,C,D] swaps
                // (1,2) then (2,3), giving [A,C,D,B].
                if (fromPosition < toPosition) {
                    for (i in fromPosition ..< toPosition) {
                        Collections.swap(sources!!, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(sources!!, i, i - 1)
                    }
                }

                (viewBinding.list.adapter as AdapterImpl).notifyItemMoved(fromPosition, toPosition)

                // onMove fires each time the dragged row crosses a neighbour, so one drag can save
                // the settings several times.
                saveSettings()

                return true
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        val helper = ItemTouchHelper(dragCallback)
        helper.attachToRecyclerView(viewBinding.list)

        // Everything starts hidden; refresh calls render to pick the visible state.
        viewBinding.list.visibility = View.GONE
        viewBinding.noResults.visibility = View.GONE
        viewBinding.loading.visibility = View.GONE
        viewBinding.loaded.visibility = View.GONE
    }

    public override fun onStart() {
        super.onStart()

        if (isFinishing) return

        refresh()
    }

    override fun onStop() {
        super.onStop()

        // Stops pending results from touching views while the activity is stopped; onStart loads
        // again.
        refreshSubscription.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_refresh) {
            refresh()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun refresh() {
        // Cancels any load still running, so an older result cannot overwrite a newer one.
        refreshSubscription.dispose()
        loading = true
        render()

        viewBinding.top.announceForAccessibility("Loading shared services")

        // Gives only the display name for the internal row.
        val instance = userStore.instance.get()

        val region = prefsStore.region.get()
        val loadOptions = dorlenoService.getSharedRouteSources(region.regionId)
            .subscribeOn(Schedulers.io())

        val loadSettings = Observable.fromCallable { prefsStore.sharedRoutesSettings }
            .subscribeOn(Schedulers.io())

        // combineLatest emits only after both sources have emitted. The settings callable emits
        // once, so there is one result per emission of the service call. An error from either
        // source goes to the error handler.
        refreshSubscription = Observable.combineLatest(loadOptions, loadSettings, RxFunctions.combine2())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: Tuple2<List<SharedSource>, SharedRoutesSettings> ->
                viewBinding.top.announceForAccessibility("Shared services loaded")
                // Provider names compared in upper case give the default, case-insensitive order.
                val availableSources = result.a
                    .sortedBy { it.providerName.uppercase() }
                // This region's stored order; empty when nothing has been saved for it.
                val storedSources = result.b.sources[region.regionId] ?: emptyList()

                val mergedSources = storedSources.toMutableList()

                // The seed only affects enabled flags and order, because the rows themselves come
                // from availableSources below.
                if (mergedSources.isEmpty()) {
                    // Nothing stored yet: internal source enabled first, then all shared sources disabled
                    mergedSources.add(SharedRoutesSourceSettings.Internal(true))
                    mergedSources.addAll(availableSources.map { SharedRoutesSourceSettings.Shared(it.sourceId, false) })
                }

                // Always one internal row plus one row per offered source. Stored shared entries
                // no longer offered are dropped, and a source with no stored entry shows as
                // disabled.
                val allItems = mutableListOf<SourceSettings>()
                allItems.add(
                    SourceSettings.Internal(instance.displayName, mergedSources.find { it is SharedRoutesSourceSettings.Internal }?.enabled ?: false)
                )
                allItems.addAll(
                    availableSources.map { source ->
                        SourceSettings.Shared(source, mergedSources.find { it is SharedRoutesSourceSettings.Shared && it.sourceId == source.sourceId }?.enabled ?: false)
                    }
                )

                // Rows follow their position in mergedSources, and found rows come before rows not
                // found. For example, stored [Shared X, Internal] with X and Y offered gives [X,
                // Internal, Y].
                sources = allItems.sortedWith { a, b ->
                    val indexA = when (a) {
                        is SourceSettings.Internal -> mergedSources.indexOfFirst { it is SharedRoutesSourceSettings.Internal }
                        is SourceSettings.Shared -> mergedSources.indexOfFirst { it is SharedRoutesSourceSettings.Shared && it.sourceId == a.source.sourceId }
                    }
                    val indexB = when (b) {
                        is SourceSettings.Internal -> mergedSources.indexOfFirst { it is SharedRoutesSourceSettings.Internal }
                        is SourceSettings.Shared -> mergedSources.indexOfFirst { it is SharedRoutesSourceSettings.Shared && it.sourceId == b.source.sourceId }
                    }
                    if (indexA != -1 && indexB != -1) {
                        indexA - indexB
                    } else if (indexA != -1) {
                        -1
                    } else if (indexB != -1) {
                        1
                    } else {
                        // Neither in stored original, default sorting
                        when {
                            // Among rows that were not found, the single internal row goes first
                            // and the rest go by name.
                            a is SourceSettings.Internal -> -1
                            b is SourceSettings.Internal -> 1
                            else -> (a as SourceSettings.Shared).source.providerName.uppercase().compareTo((b as SourceSettings.Shared).source.providerName.uppercase())
                        }
                    }
                }.toMutableList()

                // The merged list is not saved here; settings are written only after a move or a
                // toggle.
                loading = false
                render()
            }, { err ->
                Timber.e(err, "error loading routes")
                loading = false
                render()
                // `sources` keeps its earlier value, so render shows the previous list, or nothing
                // if none was ever loaded.
                showError("Error loading routes.")
            })
    }

    /**
     * Replaces only the current region's entry and keeps the other regions' settings. It needs
     * `sources` to be non-null, which holds once rows exist to drag or toggle.
     */
    private fun saveSettings() {
        val region = prefsStore.region.get()
        val currentSettings = prefsStore.sharedRoutesSettings
        val newSources = currentSettings.sources.toMutableMap()
        newSources[region.regionId] = sources!!.map {
            when (it) {
                is SourceSettings.Internal -> SharedRoutesSourceSettings.Internal(it.enabled)
                is SourceSettings.Shared -> SharedRoutesSourceSettings.Shared(it.source.sourceId, it.enabled)
            }
        }
        prefsStore.sharedRoutesSettings = SharedRoutesSettings(newSources)
    }

    /**
     * Three states: loading shows the spinner only; a loaded list shows either the rows or the
     * no-results view; a null list with no load running hides both.
     */
    private fun render() {
        if (loading) {
            viewBinding.loading.visibility = View.VISIBLE
            viewBinding.loaded.visibility = View.GONE
        } else if (sources != null) {
            // The list can be empty here, because the empty-results view is only reachable through
            // this check.
            if (sources!!.isEmpty()) {
                viewBinding.list.visibility = View.GONE
                viewBinding.noResults.visibility = View.VISIBLE
            } else {
                (viewBinding.list.adapter as AdapterImpl).submitList(sources)
                viewBinding.list.visibility = View.VISIBLE
                viewBinding.noResults.visibility = View.GONE
            }

            viewBinding.loading.visibility = View.GONE
            viewBinding.loaded.visibility = View.VISIBLE
        } else {
            viewBinding.loading.visibility = View.GONE
            viewBinding.loaded.visibility = View.GONE
        }
    }

    private fun showError(msg: String) {
        Snackbar.make(findViewById<View>(R.id.content_frame)!!, msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Rows match by identity: a Shared row by its sourceId, and an Internal row by equality of the
     * whole item, name and enabled included. Contents match on full data-class equality.
     */
    private inner class AdapterImpl : ListAdapter<SourceSettings, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<SourceSettings>() {
            override fun areItemsTheSame(oldItem: SourceSettings, newItem: SourceSettings) =
                when (oldItem) {
                    is SourceSettings.Internal -> oldItem
                    is SourceSettings.Shared -> oldItem.source.sourceId
                } ==
                    when (newItem) {
                        is SourceSettings.Internal -> newItem
                        is SourceSettings.Shared -> newItem.source.sourceId
                    }

            override fun areContentsTheSame(oldItem: SourceSettings, newItem: SourceSettings) =
                oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = SharedRoutesSourceListItemView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                applyCellInsetsNoPadding(this)
                // The row's adapter position is looked up when the toggle fires, not when the row
                // is created, because views are recycled between rows.
                presenter = object : SharedRoutesSourceListItemView.Presenter {
                    override fun onEnabledChanged(enabled: Boolean) {
                        val position = viewBinding.list.getChildAdapterPosition(this@apply)
                        // NO_POSITION covers a view that is detached or being laid out, so the
                        // event is dropped.
                        if (position == RecyclerView.NO_POSITION) return
                        val list = sources ?: return

                        // A data-class copy swaps in the new flag at the same index;
                        // notifyItemChanged then rebinds that single row.
                        list[position] = when (val item = list[position]) {
                            is SourceSettings.Internal -> item.copy(enabled = enabled)
                            is SourceSettings.Shared -> item.copy(enabled = enabled)
                        }
                        this@AdapterImpl.notifyItemChanged(position)

                        saveSettings()
                    }
                }
            }

            return SharedRouteSourceViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // `update` is called with a name for the internal row and with the SharedSource for
            // shared rows.
            when (val item = getItem(position)) {
                is SourceSettings.Internal -> (holder as SharedRouteSourceViewHolder).view.update(item.name, item.enabled)
                is SourceSettings.Shared -> (holder as SharedRouteSourceViewHolder).view.update(item.source, item.enabled)
            }
        }
    }

    /**
     * Only holds the row view with its specific type, so onBindViewHolder can call `update` on it.
     */
    private class SharedRouteSourceViewHolder(val view: SharedRoutesSourceListItemView) :
        RecyclerView.ViewHolder(view)
}
