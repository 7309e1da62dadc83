/*
 * Wraps a fixed-route journal entry as a journal row keyed by its ride id.
 */
package com.dorleno.android.rider.models

import com.dorleno.common.journal.FixedRouteEntry
import com.dorleno.common.models.RideId

class FixedRouteItem(
  val entry: FixedRouteEntry,
) : JournalEntryItem(entry) {
  /**
   * Throws at construction when the ride id is null.
   */
  override val id: RideId = entry.details.rideId!!
}
