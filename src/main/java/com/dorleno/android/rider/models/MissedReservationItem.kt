/*
 * Journal row for a missed fixed-route reservation.
 */
package com.dorleno.android.rider.models

class MissedReservationItem(
  val entry: MissedReservationEntry,
) : JournalEntryItem(entry) {
  /**
   * If rideId is null, the text null is embedded in this id.
   */
  override val id: String = "missed-fixed-route-reservation-${entry.entry.details.rideId}"
}
