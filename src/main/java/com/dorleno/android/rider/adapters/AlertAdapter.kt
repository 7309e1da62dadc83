/*
 * Shows alerts in a RecyclerView, drawing announcement alerts and all other bundled alerts with
 * two different row views. Callers hand AlertListItem lists to ListAdapter, whose DiffUtil
 * callback pairs rows by alert id and rebinds only those whose data-class contents changed.
 * getItemViewType maps each item's subclass to a numeric type, onCreateViewHolder builds the
 * matching full-width view, and onBindViewHolder casts back by that same type to pass the item's
 * data into the view.
 */
package com.dorleno.android.rider.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleno.android.rider.views.AnnouncementAlertView
import com.dorleno.android.rider.views.AnyAlertView
import com.dorleno.android.views.applySquatCellInsets
import com.dorleno.common.models.AnnouncementAlert
import com.dorleno.common.models.BundledAlert
import com.dorleno.common.models.Region
import com.dorleno.common.models.Route
import java.util.UUID

class AlertAdapter(private val recyclerView: RecyclerView) :
  ListAdapter<AlertAdapter.AlertListItem,
    RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<AlertListItem>() {
      /**
       * Identity is the alert id; because id is typed Any, the match rests on the equals of
       * whatever alertId returns.
       */
      override fun areItemsTheSame(oldItem: AlertListItem, newItem: AlertListItem): Boolean {
        return oldItem.id == newItem.id
      }

      /**
       * Data-class equality compares every constructor property, so for AnyAlertListItem a changed
       * routeMap or regionMap also counts as a change and triggers a rebind.
       */
      override fun areContentsTheSame(oldItem: AlertListItem, newItem: AlertListItem): Boolean {
        return oldItem == newItem
      }
    }) {

  // Being sealed lets the when in getItemViewType cover every subtype without an else branch.
  sealed interface AlertListItem {
    val id : Any
  }

  data class AnnouncementAlertListItem(
    val bundledAlert: AnnouncementAlert.BundledAnnouncementAlert,
  ) : AlertListItem {
    /**
     * Declared in the body, so id is left out of the generated equals and only bundledAlert
     * decides equality.
     */
    override val id = bundledAlert.alert.alertId
  }

  data class AnyAlertListItem(
    val bundledAlert: BundledAlert<*>,
    val routeMap: Map<UUID, Route>,
    val regionMap: Map<UUID, Region>
  ) : AlertListItem {
    override val id = bundledAlert.alert.alertId
  }

  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is AnnouncementAlertListItem -> ANNOUNCEMENT_TYPE
      is AnyAlertListItem -> ANY_ALERT_TYPE
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      // Both row kinds get width MATCH_PARENT, height WRAP_CONTENT and the squat insets; only the
      // view class differs.
      ANNOUNCEMENT_TYPE -> AnnouncementAlertViewHolder(
        AnnouncementAlertView(parent.context).apply {
          layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
          )
          applySquatCellInsets()
        })
      ANY_ALERT_TYPE -> AnyAlertViewHolder(
        AnyAlertView(parent.context).apply {
          layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
          )
          applySquatCellInsets()
        })
      else ->
        error("unexpected view type, type=${viewType}");
    }

  // The casts hold because the holder's itemViewType was produced by getItemViewType for the same
  // item subclass now at this position.
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder.itemViewType == ANNOUNCEMENT_TYPE) {
      val item = getItem(position) as AnnouncementAlertListItem
      (holder as AnnouncementAlertViewHolder).view.update(item.bundledAlert)
    } else if (holder.itemViewType == ANY_ALERT_TYPE) {
      val item = getItem(position) as AnyAlertListItem
      (holder as AnyAlertViewHolder).view.update(
          bundledAlert = item.bundledAlert,
          routeMap = item.routeMap,
          regionMap = item.regionMap
      )
    }
  }

  var presenter: Presenter? = null

  interface Presenter

  companion object {
    /**
     * The values only need to differ from each other; they are the sole link between
     * getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private const val ANNOUNCEMENT_TYPE = 1
    private const val ANY_ALERT_TYPE = 2
  }

  private class AnnouncementAlertViewHolder(val view: AnnouncementAlertView) :
    RecyclerView.ViewHolder(view)

  private class AnyAlertViewHolder(val view: AnyAlertView) :
    RecyclerView.ViewHolder(view)

}
