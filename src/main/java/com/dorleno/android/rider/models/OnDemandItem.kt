/*
 * Wraps an on-demand journal entry with its region and a string map, keyed by ride id.
 */
package com.dorleno.android.rider.models

import com.dorleno.common.journal.OnDemandEntry
import com.dorleno.common.models.Region
import java.util.UUID

class OnDemandItem(
  val entry: OnDemandEntry,
  val region: Region,
  val customStringDict: Map<String, String>,
) : JournalEntryItem(entry) {
  /**
   * Throws at construction when the ride has no id.
   */
  override val id: UUID = entry.userOnDemandRide.userOnDemandRideId!!
}
