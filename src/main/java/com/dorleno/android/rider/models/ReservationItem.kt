/*
 * Wraps a reservation journal entry, keyed by its ride id.
 */
package com.dorleno.android.rider.models

import com.dorleno.common.journal.ReservationEntry
import com.dorleno.common.models.RideId

class ReservationItem(
  val entry: ReservationEntry,
) : JournalEntryItem(entry) {
  /**
   * Throws at construction when rideId is null.
   */
  override val id: RideId = entry.details.rideId!!
}
