/*
 * Wraps a parking reservation journal entry, keyed by reservation id.
 */
package com.dorleno.android.rider.models

import com.dorleno.common.journal.ParkingReservationEntry
import java.util.UUID

class ParkingReservationItem(
  val entry: ParkingReservationEntry,
) : JournalEntryItem(entry) {
  /**
   * Throws at construction when that id is null.
   */
  override val id: UUID = entry.reservation.parkingReservationId!!
}
